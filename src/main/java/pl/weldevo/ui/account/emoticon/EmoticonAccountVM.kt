/*
 * Handles emoticon purchases and listing. The purchase calls send the repository either one
 * emoticon id or a premium-wide request through launchIO. getEmoticon collects the repository's
 * State flow in viewModelScope and republishes each emission through the read-only
 * emoticonLiveData.
 */
package pl.weldevo.ui.account.emoticon

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import pl.weldevo.data.repository.DiaryRepository
import pl.weldevo.data.roommodels.Emoticon
import pl.weldevo.data.roommodels.State
import pl.weldevo.extensions.launchIO
import pl.weldevo.ui.base.BaseViewModel

@HiltViewModel
class EmoticonAccountVM @Inject constructor(
    private val diaryRepository: DiaryRepository
) :BaseViewModel() {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, and no
     * method here assigns it.
     */
    lateinit var emoticon :Emoticon

    private val _emoticonLiveData =MutableLiveData<State<List<Emoticon>>>()
    val emoticonLiveData : LiveData<State<List<Emoticon>>>
        get() = _emoticonLiveData

    /**
     * Only idEmoticon reaches the repository, and the result is not observed here.
     */
    fun setBuyEmoticon(emoticon: Emoticon){
        launchIO(this){
            diaryRepository.setBuyEmoticon(emoticon.idEmoticon)
        }

    }

    fun setPremiumElements(){
        launchIO(this) {
            diaryRepository.setBuyPremiumEmoticons()
        }
    }

    // Loads all emoticons from the API into the database and publishes them
    fun getEmoticon(){
        viewModelScope.launch {
            diaryRepository.getAllEmoticonFromApiAddToDatabase()
                .collect {
                    // Assigning value is valid because collection runs on the main dispatcher.
                    _emoticonLiveData.value = it
                }

        }
    }
}
