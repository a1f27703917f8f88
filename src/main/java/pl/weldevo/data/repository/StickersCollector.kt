/*
 * Receives notes and emits each one's sticker list downstream, or null when the note is null;
 * StickersFlow uses it.
 */
package pl.weldevo.data.repository

import kotlinx.coroutines.flow.FlowCollector
import pl.weldevo.data.roommodels.Note
import pl.weldevo.data.roommodels.Sticker

class StickersCollector<T>(private val collector: FlowCollector<List<Sticker>?>) : FlowCollector<T> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        val note = value as Note?
        collector.emit(note?.stickersList)
    }
}
