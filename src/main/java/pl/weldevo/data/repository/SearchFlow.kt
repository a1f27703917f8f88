/*
 * Filters each note list from upstream by search text, by routing collection through a
 * SearchFlowCollector that wraps the downstream collector.
 */
package pl.weldevo.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import pl.weldevo.data.roommodels.Note

class SearchFlow(
    private val upstream: Flow<List<Note>>,
    private val searchText: String
) : Flow<List<Note>> {
    override suspend fun collect(collector: FlowCollector<List<Note>>) {
        upstream.collect(
            SearchFlowCollector(collector, searchText)
        )
    }
}
