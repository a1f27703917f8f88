/*
 * Produces one StatisticItem per note list emitted upstream, limited to the given year, by
 * collecting upstream through a YearsStatisticsFlowCollector built with that year.
 */
package pl.weldevo.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import pl.weldevo.data.roommodels.Note
import pl.weldevo.ui.account.statistics.StatisticItem

class YearsStatisticsFlow(
    private val upstream: Flow<List<Note>>,
    private val year: String
) : Flow<StatisticItem> {
    override suspend fun collect(collector: FlowCollector<StatisticItem>) {
        upstream.collect(
            YearsStatisticsFlowCollector(collector, year)
        )
    }
}
