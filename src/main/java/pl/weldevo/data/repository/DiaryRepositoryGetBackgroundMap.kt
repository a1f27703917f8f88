/*
 * Exposes a cold flow of the background of each upstream note, and every collect subscribes to the
 * note flow through a mapping collector.
 */
package pl.weldevo.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import pl.weldevo.data.roommodels.Background
import pl.weldevo.data.roommodels.Note

class DiaryRepositoryGetBackgroundMap (private val upstream: Flow<Note?>) : Flow<Background?>{
    override suspend fun collect(collector: FlowCollector<Background?>) {
        upstream.collect(DiaryRepositoryGetBackgroundMapCollector(collector))
    }
}
