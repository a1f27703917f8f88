/*
 * Holds the emoticon screen's state. loadEmoticons streams repository states into
 * emoticonLiveData, while the purchase and note-assignment methods hand single repository writes
 * to launchIO and return nothing. getEmoticon passes the repository flow through untouched, so the
 * caller decides when to collect it.
 */
package pl.weldevo.ui.editnote.emoticon

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import pl.weldevo.data.repository.DiaryRepository
import pl.weldevo.data.roommodels.Emoticon
import pl.weldevo.data.roommodels.State
import pl.weldevo.extensions.launchIO
import pl.weldevo.ui.base.BaseViewModel

@HiltViewModel
class EmoticonVM @Inject constructor (
    private val diaryRepository: DiaryRepository,
) : BaseViewModel() {

    private val _emoticonLiveData = MutableLiveData<State<List<Emoticon>>>()
    val emoticonLiveData: LiveData<State<List<Emoticon>>>
        get() = _emoticonLiveData

    /**
     * Reading it before any assignment throws UninitializedPropertyAccessException.
     */
    lateinit var emoticon: Emoticon

    fun setBuyEmoticon(emoticon: Emoticon) {
        launchIO(this) {
            diaryRepository.setBuyEmoticon(emoticon.idEmoticon)
        }
    }

    fun setPremiumElements() {
        launchIO(this) {
            diaryRepository.setBuyPremiumEmoticons()
        }
    }

    fun loadEmoticons() {
        // Each call starts another collection. viewModelScope runs on the main thread, so setting
        // value directly is allowed, and collection stops when the view model is cleared.
        viewModelScope.launch {
            diaryRepository
                .getAllEmoticonFromApiAddToDatabase()
                .collect { newState ->
                    _emoticonLiveData.value = newState
                }
        }
    }

    fun setEmoticon(emoticon: Emoticon?, id: Long) {
        launchIO(this) {
            diaryRepository.setEmoticonToNote(id, emoticon)
        }
    }


    fun getEmoticon(id: Long): Flow<Emoticon?> {
        return diaryRepository.getEmoticon(id)
    }

}
