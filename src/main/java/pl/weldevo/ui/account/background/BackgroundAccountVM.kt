/*
 * Backs the background picker. It passes the repository's State-wrapped background flow straight
 * to LiveData, holds the chosen background, and writes purchases through launchIO. Unlike the
 * avatar ViewModel, it never sets Loading itself, so every state comes from the repository.
 */
package pl.weldevo.ui.account.background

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
class BackgroundAccountVM @Inject constructor(
    private val diaryRepository: DiaryRepository
) : BaseViewModel() {

    private val _backgroundLiveData =
        MutableLiveData<State<List<Background>>>()
    val backgroundLiveData: LiveData<State<List<Background>>> get() = _backgroundLiveData

    /**
     * This is lateinit and is read by setBuyBackground, so it must be assigned before that call.
     */
    lateinit var choseBackground: Background

    fun getBackgroundList() {
        viewModelScope.launch {
            // Each emitted State goes out unchanged, and collection lasts as long as
            // viewModelScope.
            diaryRepository.getAllBackgroundFromApiAddToDatabase().collect {
                _backgroundLiveData.value = it
            }
        }
    }

    fun setBuyBackground() {
        launchIO {
            diaryRepository.setBuyBackground(choseBackground.id)
        }
    }

    fun setPremiumElements() {
        launchIO {
            // This does not read choseBackground, so it works without a chosen background.
            diaryRepository.setBuyPremiumBackground()
        }
    }


}
