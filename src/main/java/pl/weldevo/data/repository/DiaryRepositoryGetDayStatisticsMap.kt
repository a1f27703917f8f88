/*
 * Builds a flow of one day's statistics from a flow of note lists, where the day is fixed at
 * construction and handed to the collector on each collect.
 */
package pl.weldevo.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import pl.weldevo.data.roommodels.Note
import pl.weldevo.ui.account.statistics.StatisticItem
import java.util.Date

class DiaryRepositoryGetDayStatisticsMap (private val upstream: Flow<List<Note>>, private val date: Date) : Flow<StatisticItem> {
    override suspend fun collect(collector: FlowCollector<StatisticItem>) {
        upstream.collect(DiaryRepositoryGetDayStatisticsMapCollector(collector, date))
    }
}
