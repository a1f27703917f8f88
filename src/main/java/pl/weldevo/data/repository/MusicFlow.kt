/*
 * Presents a flow of notes as a flow of their music lists, collecting the source again through a
 * MusicCollector on every collect.
 */
package pl.weldevo.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import pl.weldevo.data.roommodels.Music
import pl.weldevo.data.roommodels.Note

class MusicFlow(private val source: Flow<Note?>) : Flow<List<Music>?> {
    override suspend fun collect(collector: FlowCollector<List<Music>?>) {
        source.collect(MusicCollector(collector))
    }
}
