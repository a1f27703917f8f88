/*
 * Holds the screen's comics list as State values and passes purchase updates to DiaryRepository.
 * getComicsList posts Loading, then a Success for each list the repository flow emits. The two
 * purchase calls write through launchIO.
 */
package pl.weldevo.ui.comics

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import pl.weldevo.data.repository.DiaryRepository
import pl.weldevo.data.roommodels.Comics
import pl.weldevo.data.roommodels.State
import pl.weldevo.extensions.launchIO
import pl.weldevo.ui.base.BaseViewModel

@HiltViewModel
class ComicsVM @Inject constructor(
    private val diaryRepository: DiaryRepository
) : BaseViewModel() {

    private var _comicsLiveData = MutableLiveData<State<List<Comics>>>()
    val comicsLiveData: LiveData<State<List<Comics>>>
        get() = _comicsLiveData

    var choseComics: Comics? = null
    var showTranslate = true

    fun getComicsList() {
        viewModelScope.launch {
            _comicsLiveData.value = State.Loading()
            // collect keeps running until viewModelScope is cancelled, so each later emission from
            // the repository replaces the Success value.
            diaryRepository.getComicsList().collect {
                _comicsLiveData.value = State.Success(it)
            }
        }
    }

    /**
     * Returns a new LiveData on each call, carrying bare lists with no Loading or Success wrapper.
     */
    fun getComicsListFromDatabase() = diaryRepository.getComicsList().asLiveData()

    fun setBuyComics(comics: Comics) {
        launchIO {
            diaryRepository.setBuyComics(comics.id)
        }
    }

    fun setPremiumElements() {
        launchIO { diaryRepository.setBuyPremiumComics() }
    }
}
