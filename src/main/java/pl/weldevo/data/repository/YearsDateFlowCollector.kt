/*
 * Turns each emitted note list into the years of its notes and passes them downstream.
 */
package pl.weldevo.data.repository

import kotlinx.coroutines.flow.FlowCollector
import pl.weldevo.data.roommodels.Note

class YearsDateFlowCollector(
    private val collector: FlowCollector<List<Int>>
) : FlowCollector<List<Note>> {

    override suspend fun emit(value: List<Note>) {
        val notes = value
        // Notes without a date are skipped, and repeated years stay, one entry per dated note.
        val datesList = notes.mapNotNull { it.date?.year }
        collector.emit(datesList)
    }
}
