/*
 * Converts each note list to calendar days in note order and emits the whole list downstream.
 */
package pl.weldevo.data.repository

import com.prolificinteractive.materialcalendarview.CalendarDay
import kotlinx.coroutines.flow.FlowCollector
import pl.weldevo.data.roommodels.Note
import java.util.ArrayList
import java.util.Calendar

class DiaryRepositoryGetDateFromNotesMapCollector(private val collector: FlowCollector<List<CalendarDay>>) : FlowCollector<List<Note>>{
    override suspend fun emit(value: List<Note>) {
        val dates = ArrayList<CalendarDay>()
        // Notes without a date are dropped, and duplicates stay, so two notes on one day give two
        // equal entries.
        value.mapNotNull{it.date}.map{
            Calendar.getInstance().apply {
                time = it
            }}.mapNotNull { it?.run {
            // Calendar.MONTH counts from 0, so January, 0, goes out as 1.
            CalendarDay.from(
                get(
                    Calendar.YEAR
                ),
                get(
                    Calendar.MONTH
                ) + 1,
                get(Calendar.DAY_OF_MONTH)
            )
        } } .forEach { dates.add(it) }

        collector.emit(dates)
    }
}
