package pl.weldevo.ui.search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.prolificinteractive.materialcalendarview.CalendarDay
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import pl.weldevo.data.repository.DiaryRepository
import pl.weldevo.ui.base.BaseViewModel
import pl.weldevo.ui.main.DataNoteItem
import timber.log.Timber

@HiltViewModel
class SearchVM @Inject constructor(val repository: DiaryRepository) : BaseViewModel() {

    private val _listNotes = MutableLiveData<List<DataNoteItem>>()
    val listNotes: MutableLiveData<List<DataNoteItem>>
        get() = _listNotes

    private val _dateNotes = MutableLiveData<List<CalendarDay>>()
    val dateNotes: MutableLiveData<List<CalendarDay>>
        get() = _dateNotes

    // The search whose results the list shows; a new one stops it.
    private var searchJob: Job? = null

    fun getDate(){
        // Collection runs until the ViewModel is cleared. Setting value directly works because
        // viewModelScope dispatches on the main thread.
        viewModelScope.launch {
            repository.getDateFromNOtes().collect {
                _dateNotes.value =it
            }
        }
    }

    fun onSearch(searchText : String){
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            repository.search(searchText).collect {
                Timber.d("szukaj")
                // Each result is wrapped as a NoteNoteItem. searchNoteDate writes the same
                // LiveData, but only the latest search runs, so the list shows its results.
                _listNotes.value = it.map {
                    DataNoteItem.NoteNoteItem(it)
                }
            }
        }
    }

    fun searchNoteDate(date:CalendarDay){
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            repository.getNotesDate(date).collect {
                _listNotes.value =it.map {
                    DataNoteItem.NoteNoteItem(it)
                }
            }
        }
    }

}
