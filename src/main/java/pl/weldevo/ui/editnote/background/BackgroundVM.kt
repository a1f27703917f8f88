/*
 * Feeds the background picker by collecting a repository flow into LiveData wrapped in State.
 * Writes to the repository run through launchIO.
 */
package pl.weldevo.ui.editnote.background

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import pl.weldevo.data.repository.DiaryRepository
import pl.weldevo.data.roommodels.Background
import pl.weldevo.data.roommodels.State
import pl.weldevo.extensions.launchIO
import pl.weldevo.ui.base.BaseViewModel

@HiltViewModel
class BackgroundVM @Inject constructor(private val diaryRepository: DiaryRepository): BaseViewModel() {

    /**
     * Must be assigned before setBuyBackground is called, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var choseBackground: Background
    private val _backgroundLiveData = MutableLiveData<State<List<Background>>>()
    val backgroundLiveData: LiveData<State<List<Background>>> get() = _backgroundLiveData

    fun getBackground(id: Long) = diaryRepository.getBackground(id)

    /**
     * Each call starts another collector in viewModelScope, and the collector is cancelled when
     * the ViewModel is cleared. Every emission replaces the current value.
     */
    fun getBackgroundList(){
        viewModelScope.launch {
            diaryRepository.getAllBackgroundFromApiAddToDatabase().collect {
                _backgroundLiveData.value = it
            }
        }
    }

    /**
     * A null background is passed on unchanged to the repository.
     */
    fun setBackground(background: Background?, noteId: Long){
        launchIO {
            diaryRepository.setBackgroundToNote(noteId, background)
        }
    }

    fun setBuyBackground(){
        launchIO {
            diaryRepository.setBuyBackground(choseBackground.id)
        }
    }

    fun setPremiumElements(){
        launchIO { diaryRepository.setBuyPremiumBackground() }
    }

}
