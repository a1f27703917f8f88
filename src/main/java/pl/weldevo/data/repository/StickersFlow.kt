/*
 * Presents a flow of notes as a flow of their sticker lists, collecting the source again through a
 * StickersCollector on every collect.
 */
package pl.weldevo.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import pl.weldevo.data.roommodels.Note
import pl.weldevo.data.roommodels.Sticker

class StickersFlow(private val source: Flow<Note?>) : Flow<List<Sticker>?> {
    override suspend fun collect(collector: FlowCollector<List<Sticker>?>) {
        source.collect(StickersCollector(collector))
    }
}
