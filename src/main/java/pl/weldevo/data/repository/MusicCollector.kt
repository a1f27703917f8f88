/*
 * Receives notes and emits each one's recorded music list downstream, or null for a null note;
 * MusicFlow uses it.
 */
package pl.weldevo.data.repository

import kotlinx.coroutines.flow.FlowCollector
import pl.weldevo.data.roommodels.Music
import pl.weldevo.data.roommodels.Note

class MusicCollector<T>(private val collector: FlowCollector<List<Music>?>) : FlowCollector<T> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        val note = value as Note?
        collector.emit(note?.recordMusicList)
    }
}
