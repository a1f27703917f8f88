/*
 * Presents a flow of note lists as a flow of notes dated on the selected CalendarDay, filtering
 * every source emission through a NotesDateCollector.
 */
package pl.weldevo.data.repository

import com.prolificinteractive.materialcalendarview.CalendarDay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import pl.weldevo.data.roommodels.Note

class NotesDateFlow(private val source: Flow<List<Note>>, val selectedDate: CalendarDay) : Flow<List<Note>> {
    override suspend fun collect(collector: FlowCollector<List<Note>>) {
        source.collect(NotesDateCollector(collector, selectedDate))
    }
}
