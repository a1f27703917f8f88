/*
 * Holds sticker data for the note editor: getSticker streams repository State updates into
 * stickerLiveData, while the other methods hand writes to DiaryRepository inside launchIO.
 * tmpChoseSticker carries a chosen sticker until setBuySticker records its purchase.
 */
package pl.weldevo.ui.editnote.sticker

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import pl.weldevo.data.repository.DiaryRepository
import pl.weldevo.data.roommodels.State
import pl.weldevo.data.roommodels.Sticker
import pl.weldevo.extensions.launchIO
import pl.weldevo.ui.base.BaseViewModel

@HiltViewModel
class StickerViewModel @Inject constructor(private val diaryRepository: DiaryRepository) : BaseViewModel() {

    val stickerLiveData: LiveData<State<List<Sticker>>>
        get() = _stickerLiveData
    private val _stickerLiveData = MutableLiveData<State<List<Sticker>>>()

    var tmpChoseSticker: Sticker? = null

    fun getSticker() {
        // Each call starts another collector in viewModelScope, which runs on the main thread and
        // so can assign value directly; collection ends when the ViewModel is cleared.
        viewModelScope.launch {
            diaryRepository.getAllStickerFromApiAddToDatabase().collect {
                _stickerLiveData.value = it
            }
        }
    }

    fun getStickers(id: Long) = diaryRepository.getStickers(id)
    fun setBuySticker() {
        launchIO(this) {
            // The field is read when the block runs, not when setBuySticker is called, and is
            // cleared afterwards even if it was already null.
            tmpChoseSticker?.let {
                diaryRepository.setBuySticker(stickerId = it.idSticker)
            }
            tmpChoseSticker = null
        }
    }

    fun setListToNote(noteId: Long, mutableListOf: List<Sticker>) {
        launchIO(this) {
            diaryRepository.setStickersList(noteId, mutableListOf)
        }
    }

    fun setPremiumElements() {
        launchIO(this) {
            diaryRepository.setBuyPremiumStickers()
        }
    }
}
