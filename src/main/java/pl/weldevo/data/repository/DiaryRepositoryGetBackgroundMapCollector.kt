/*
 * Passes each note's backgroundElement downstream, one emission per upstream emission, and sends
 * null when the note itself is null.
 */
package pl.weldevo.data.repository

import kotlinx.coroutines.flow.FlowCollector
import pl.weldevo.data.roommodels.Background
import pl.weldevo.data.roommodels.Note

class DiaryRepositoryGetBackgroundMapCollector(private val collector: FlowCollector<Background?>) : FlowCollector<Note?>{
    override suspend fun emit(value: Note?) {
        collector.emit(value?.backgroundElement)
    }
}
