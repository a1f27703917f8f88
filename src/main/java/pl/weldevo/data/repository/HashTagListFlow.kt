/*
 * Presents a flow of notes as a flow of their hashtag lists; each collect call collects the source
 * again through a HashTagListCollector.
 */
package pl.weldevo.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import pl.weldevo.data.roommodels.Note
import pl.weldevo.data.roommodels.Tag

class HashTagListFlow(private val source: Flow<Note?>) : Flow<List<Tag>?> {
    override suspend fun collect(collector: FlowCollector<List<Tag>?>) {
        source.collect(HashTagListCollector(collector))
    }
}
