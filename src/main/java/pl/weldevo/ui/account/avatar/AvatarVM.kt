/*
 * Keeps the state of the avatar screen. The avatar list goes to observers wrapped in State, and
 * the user profile is the repository flow turned into LiveData. The caller must put the chosen
 * avatar in choseAvatar before it calls setBuyAvatar. Purchase and selection calls run through
 * launchIO and write through the repository.
 */
package pl.weldevo.ui.account.avatar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import pl.weldevo.data.repository.DiaryRepository
import pl.weldevo.data.roommodels.Avatar
import pl.weldevo.data.roommodels.State
import pl.weldevo.data.roommodels.UserProfile
import pl.weldevo.extensions.launchIO
import pl.weldevo.ui.base.BaseViewModel

@HiltViewModel
class AvatarVM @Inject constructor(
    private val diaryRepository: DiaryRepository
) : BaseViewModel() {


    private val _avatarListLiveDataState =
        MutableLiveData<State<List<Avatar>>>()
    val avatarListLiveDataState: LiveData<State<List<Avatar>>> get() = _avatarListLiveDataState
    val userProfile = diaryRepository.getUserProfileFlow().asLiveData()

    /**
     * This is lateinit, and setBuyAvatar reads it, so reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var choseAvatar: Avatar

    fun getAvatarsList() {
        viewModelScope.launch {
            // Loading is set once, and each flow emission then replaces it with Success, so later
            // emissions never show Loading again.
            _avatarListLiveDataState.value = State.Loading()
            diaryRepository.getAllAvatarFromDatabase().collect {
                _avatarListLiveDataState.value = State.Success(it)
            }
        }
    }

    fun setBuyAvatar() {
        launchIO {
            // The avatar is marked as bought first, and then it is set as the user's avatar, in
            // order inside one coroutine.
            diaryRepository.setBuyAvatar(choseAvatar.id)

            diaryRepository.setUserAvatar(choseAvatar)

        }
    }

    fun setPremiumElements() {
        launchIO {
            diaryRepository.setBuyPremiumAvatar()
        }
    }

    fun setUserAvatar(avatar: Avatar) {
        launchIO {
            diaryRepository.setUserAvatar(avatar)
        }
    }


}
