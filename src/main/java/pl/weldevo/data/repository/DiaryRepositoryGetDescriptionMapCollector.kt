/*
 * Sends each note's description list downstream unchanged, or null when the note is null, once per
 * upstream emission.
 */
package pl.weldevo.data.repository

import kotlinx.coroutines.flow.FlowCollector
import pl.weldevo.data.roommodels.Description
import pl.weldevo.data.roommodels.Note

class DiaryRepositoryGetDescriptionMapCollector(private val collector: FlowCollector<List<Description>?>) : FlowCollector<Note?> {
    override suspend fun emit(value: Note?) {
        collector.emit(value?.description)
    }
}
