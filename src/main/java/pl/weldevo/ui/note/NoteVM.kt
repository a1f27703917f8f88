/*
 * Loads every note together with the date pattern, sorted newest first, and lets the screen step
 * through them while actualId tracks the note shown. getNotes must run before the navigation
 * calls, because they read noteList, which is set only once the combined flow emits. Each emission
 * finds the current note again by its id, so refreshed lists keep the selection. visibleArrows
 * publishes the current index together with the list size.
 */
package pl.weldevo.ui.note

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

import javax.inject.Inject

import pl.weldevo.data.repository.DiaryRepository
import pl.weldevo.data.roommodels.Note
import pl.weldevo.extensions.launchIO
import pl.weldevo.ui.base.BaseViewModel

@HiltViewModel
class NoteVM @Inject constructor(private val diaryRepository: DiaryRepository) : BaseViewModel() {

    private val _note: MutableLiveData<Note> = MutableLiveData()
    val note: LiveData<Note> = _note
    internal val _shared: MutableLiveData<Note?> = MutableLiveData()
    val shared: LiveData<Note?> = _shared
    private val _visibleArrows: MutableLiveData<Pair<Int, Int>> = MutableLiveData()
    val visibleArrows: LiveData<Pair<Int, Int>> = _visibleArrows
    /**
     * -1 means no note has been chosen yet. getNotes takes its argument only in that case, so
     * later calls keep the note already navigated to.
     */
    var actualId: Long = -1
    var pattern: String = "d-M-y"
    lateinit var noteList: List<Note>

    fun getNotes(noteId: Long) {
        if (actualId == -1L) actualId = noteId
        viewModelScope.launch {
            diaryRepository.getNotes()
                .combine(diaryRepository.getDatePattern()) { noteList, dateP ->
                    noteList.sortedByDescending { it.date } to dateP
                }.collect { noteListPair ->
                    noteList = noteListPair.first
                    pattern = noteListPair.second
                    getNoteFromList(actualId)
                }
        }
    }

    fun getNoteFromList(id: Long) {
        actualId = id
        val note = noteList.firstOrNull { it.id == id }
        // indexOf returns -1 when the id is absent. For example, a deleted note gives (-1, size)
        // and a null note.
        _visibleArrows.value = noteList.indexOf(note) to noteList.size
        _note.value = note
    }

    fun getPrevNote() {
        val note = noteList.firstOrNull { it.id == actualId }
        if (note != null) {
            // At index 0, pos becomes -1. The arrows still receive (-1, size), but the shown note
            // does not change.
            val pos = noteList.indexOf(note) - 1
            _visibleArrows.value = pos to noteList.size
            if (pos < noteList.size && pos >= 0) {
                actualId = noteList[pos].id
                _note.value = noteList[pos]
            }
        }
    }

    fun getNextNote() {
        val note = noteList.firstOrNull { it.id == actualId }
        if (note != null) {
            // At the last index, pos equals size, so only the arrow state is updated.
            val pos = noteList.indexOf(note) + 1
            _visibleArrows.value = pos to noteList.size
            if (pos < noteList.size && pos >= 0) {
                actualId = noteList[pos].id
                _note.value = noteList[pos]
            }
        }
    }

    fun deleteNote() {
        launchIO {
            diaryRepository.deleteNote(actualId)
        }
    }

    fun sharedNotes(noteId: Long) {
        viewModelScope.launch {
            _shared.postValue(diaryRepository.getNoteById(noteId).first())
        }
    }
}
