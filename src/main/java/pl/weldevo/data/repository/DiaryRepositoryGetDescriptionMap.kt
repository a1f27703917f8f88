/*
 * Exposes a cold flow of each upstream note's description list, subscribing to the notes through
 * the mapping collector on every collect.
 */
package pl.weldevo.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import pl.weldevo.data.roommodels.Description
import pl.weldevo.data.roommodels.Note

class DiaryRepositoryGetDescriptionMap(private val upstream: Flow<Note?>) : Flow<List<Description>?>{
    override suspend fun collect(collector: FlowCollector<List<Description>?>) {
        upstream.collect(DiaryRepositoryGetDescriptionMapCollector(collector))
    }
}
