/*
 * Emits each upstream note's date downstream, or null when the note or its date is null.
 */
package pl.weldevo.data.repository

import kotlinx.coroutines.flow.FlowCollector
import pl.weldevo.data.roommodels.Note
import java.util.Date

class DiaryRepositoryGetDateMapCollector(private val collector: FlowCollector<Date?>) : FlowCollector<Note?> {
    override suspend fun emit(value: Note?) {
        collector.emit(value?.date)
    }
}
