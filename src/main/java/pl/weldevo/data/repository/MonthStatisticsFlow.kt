/*
 * Presents a flow of note lists as a flow of month statistics; each collect builds a
 * MonthStatisticsCollector for the stored year and month and collects the source through it.
 */
package pl.weldevo.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import pl.weldevo.data.roommodels.Note
import pl.weldevo.ui.account.statistics.StatisticItem

class MonthStatisticsFlow(private val source: Flow<List<Note>>, val year: Int, val month: Int) : Flow<StatisticItem> {
    override suspend fun collect(collector: FlowCollector<StatisticItem>) {
        source.collect(MonthStatisticsCollector(collector, year, month))
    }
}
