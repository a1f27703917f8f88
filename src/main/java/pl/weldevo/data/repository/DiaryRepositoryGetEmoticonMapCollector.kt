/*
 * Emits each upstream note's emoticonElement downstream and passes null through when the note is
 * null.
 */
package pl.weldevo.data.repository

import kotlinx.coroutines.flow.FlowCollector
import pl.weldevo.data.roommodels.Emoticon
import pl.weldevo.data.roommodels.Note

class DiaryRepositoryGetEmoticonMapCollector(private val collector: FlowCollector<Emoticon?>) : FlowCollector<Note?> {
    override suspend fun emit(value: Note?) {
        collector.emit(value?.emoticonElement)
    }
}
