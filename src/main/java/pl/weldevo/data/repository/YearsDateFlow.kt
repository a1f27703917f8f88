/*
 * Maps each note list from upstream to a list of note years, by collecting upstream through a
 * YearsDateFlowCollector.
 */
package pl.weldevo.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import pl.weldevo.data.roommodels.Note

class YearsDateFlow(
    private val upstream: Flow<List<Note>>
) : Flow<List<Int>> {
    override suspend fun collect(collector: FlowCollector<List<Int>>) {
        upstream.collect(
            YearsDateFlowCollector(collector)
        )
    }
}
