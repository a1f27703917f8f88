/*
 * Receives notes and emits each one's title downstream, or null when the note is null; TitleFlow
 * uses it.
 */
package pl.weldevo.data.repository

import kotlinx.coroutines.flow.FlowCollector
import pl.weldevo.data.roommodels.Note

class TitleCollector<T>(private val collector: FlowCollector<String?>) : FlowCollector<T> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        val note = value as Note?
        collector.emit(note?.title)
    }
}
