/*
 * Feeds the statistics screen: turns the repository's note years into sorted year items and pushes
 * day, month or year statistics into one LiveData the view observes. Each show method starts a
 * coroutine in viewModelScope that collects a flow built from the repository's notes and writes
 * every emission to the same private MutableLiveData, so whichever flow emitted last sets what the
 * view shows. Years travel in Date.year's form and become calendar years only in item labels.
 */
package pl.weldevo.ui.account.statistics

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import pl.weldevo.data.repository.DiaryRepository
import pl.weldevo.data.repository.DiaryRepositoryGetDayStatisticsMap
import pl.weldevo.data.repository.MonthStatisticsFlow
import pl.weldevo.data.repository.YearsStatisticsFlow
import pl.weldevo.ui.base.BaseViewModel
import java.util.Date
import javax.inject.Inject

@HiltViewModel
class StatisticsVM @Inject constructor(
    private val diaryRepository: DiaryRepository
) : BaseViewModel() {

    /**
     * Written only by the show methods from viewModelScope, which runs on the main thread as
     * setValue requires.
     */
    private val _statisticItemLiveData: MutableLiveData<StatisticItem> = MutableLiveData()
    val statisticItemLiveData: LiveData<StatisticItem> get() = _statisticItemLiveData

    // The repository gives calendar years; this screen counts years as Date.year does, from 1900.
    fun getYears() = diaryRepository.getYearsDate().map { years -> years.map { it - 1900 } }

    /**
     * The current year is always added (once), so the list is never empty even when the
     * repository emits no years. The index stored in each item is its position in that sorted
     * list.
     */
    fun getYearsToList(): Flow<List<CalendarItem>> {
        return getYears().map {
            val date = Date()
            // Example: repository years 2021 and 2023 arrive as 121 and 123; in 2023 adding 123
            // gives [121, 123, 123], and sorting plus distinct leaves [121, 123], labelled 2021
            // and 2023 with indexes 0 and 1.
            val years = it.toMutableList().apply {
                add(date.year)
            }.sortedBy {
                it
            }.distinct()
            val yearsMap = mutableListOf<CalendarItem>()
            for (i in 0..years.lastIndex) {
                // Date.year counts from 1900
                if (date.year == years[i]) {
                    // Only the current year's item is flagged true.
                    yearsMap.add(CalendarItem("${years[i] + 1900}", true, i))
                } else {
                    yearsMap.add(CalendarItem("${years[i] + 1900}", false, i))
                }
            }
            return@map yearsMap as List<CalendarItem>
        }
    }

    fun showDayStatistic(date: Date) {
        viewModelScope.launch {
            DiaryRepositoryGetDayStatisticsMap(diaryRepository.getNotes(), date).collect {
                _statisticItemLiveData.value = it
            }
        }
    }

    fun showMonthStatistics(year: Int, month: Int) {
        viewModelScope.launch {
            MonthStatisticsFlow(diaryRepository.getNotes(), year, month).collect {
                _statisticItemLiveData.value = it
            }
        }
    }

    fun showYearStatistics(year: String) {
        viewModelScope.launch {
            YearsStatisticsFlow(diaryRepository.getNotes(), year).collect {
                _statisticItemLiveData.value = it
            }
        }
    }
}
