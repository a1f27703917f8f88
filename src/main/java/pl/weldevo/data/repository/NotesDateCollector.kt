/*
 * Filters each emitted note list down to the notes whose date falls on the selected calendar day.
 * It emits the result once per source list, and the result may be empty.
 */
package pl.weldevo.data.repository

import com.prolificinteractive.materialcalendarview.CalendarDay
import java.util.Calendar
import kotlinx.coroutines.flow.FlowCollector
import pl.weldevo.data.roommodels.Note

class NotesDateCollector<T>(private val collector: FlowCollector<List<Note>>, val selectedDate: CalendarDay) : FlowCollector<T> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        val notesList = mutableListOf<Note>()
        val notes = (value as List<Note>)
        notes.forEach { note ->
            val date = note.date
            // Calendar.getInstance() uses the default time zone, so the day a note falls on
            // depends on it.
            val calendar = Calendar.getInstance()
            val day = date?.let {
                calendar.time = it
                // The +1 turns Calendar's zero-based month into the month value passed to
                // CalendarDay.from.
                CalendarDay.from(
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH) + 1,
                    calendar.get(Calendar.DAY_OF_MONTH)
                )
            }
            // A note without a date yields a null day here and so never matches the non-null
            // selected day.
            if (day == selectedDate) {
                notesList.add(note)
            }
        }
        collector.emit(notesList)
    }
}
