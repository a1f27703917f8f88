/*
 * Receives notes and emits each one's hashtag list downstream, or null when the note itself is
 * null; HashTagListFlow uses it.
 */
package pl.weldevo.data.repository

import kotlinx.coroutines.flow.FlowCollector
import pl.weldevo.data.roommodels.Note
import pl.weldevo.data.roommodels.Tag

class HashTagListCollector<T>(private val collector: FlowCollector<List<Tag>?>) : FlowCollector<T> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        // The cast is unchecked, so a value that is not a Note fails here at run time.
        val note = value as Note?
        collector.emit(note?.hashTagList)
    }
}
