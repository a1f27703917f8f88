/*
 * Narrows each emitted note list to notes whose title, any hashtag or any description text
 * contains the search text, compared case-insensitively in the default locale, then forwards the
 * result downstream.
 */
package pl.weldevo.data.repository

import java.util.Locale
import kotlinx.coroutines.flow.FlowCollector
import pl.weldevo.data.roommodels.Note

class SearchFlowCollector(
    private val collector: FlowCollector<List<Note>>,
    private val searchText: String
) : FlowCollector<List<Note>> {

    override suspend fun emit(value: List<Note>) {
        val notes = value
        val byTitle = notes.filter {
            it
                .title
                .lowercase(Locale.getDefault())
                .contains(searchText.lowercase(Locale.getDefault()))
        }
        val byTag = notes.filter { note ->
            note.hashTagList.any {
                it.tag.lowercase(Locale.getDefault()).contains(searchText.lowercase(Locale.getDefault()))
            }
        }
        val byText = notes.filter { note ->
            note.description.any {
                it.text.lowercase(Locale.getDefault()).contains(searchText.lowercase(Locale.getDefault()))
            }
        }
        // The concatenation orders matches as title, then tag, then text, and distinctBy keeps the
        // first copy, so a note matching both title and text appears once, in the title group.
        val result = (byTitle + byTag + byText).distinctBy { it.id }
        collector.emit(result)
    }
}
