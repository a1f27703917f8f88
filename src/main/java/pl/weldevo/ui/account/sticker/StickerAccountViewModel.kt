/*
 * Backs a sticker account screen. getSticker collects the repository flow that loads stickers from
 * the API into the database and posts each State it emits to stickerLiveData. setBuySticker and
 * setPremiumElements record purchases through the repository inside launchIO.
 */
package pl.weldevo.ui.account.sticker

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import pl.weldevo.data.repository.DiaryRepository
import pl.weldevo.data.roommodels.State
import pl.weldevo.data.roommodels.Sticker
import pl.weldevo.extensions.launchIO
import pl.weldevo.ui.base.BaseViewModel
import javax.inject.Inject

@HiltViewModel
class StickerAccountViewModel @Inject constructor(
    private val diaryRepository: DiaryRepository,
) : BaseViewModel() {

    /**
     * Reading it before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var sticker: Sticker

    private val _stickerLiveData = MutableLiveData<State<List<Sticker>>>()
    val stickerLiveData: LiveData<State<List<Sticker>>>
        get() = _stickerLiveData

    fun setBuySticker(sticker: Sticker) {
        launchIO {
            diaryRepository.setBuySticker(sticker.idSticker)
        }
    }

    fun setPremiumElements() {
        launchIO { diaryRepository.setBuyPremiumStickers() }
    }

    fun getSticker() {
        viewModelScope.launch {
            // Collects on viewModelScope, so collection stops when the ViewModel is cleared; each
            // emission replaces the previous value.
            diaryRepository.getAllStickerFromApiAddToDatabase().collect {
                _stickerLiveData.value = it
            }
        }
    }
}
