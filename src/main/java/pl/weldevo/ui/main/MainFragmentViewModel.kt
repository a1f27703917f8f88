/*
 * Gives the main screen the repository's notes, theme setting and user profile, and deletes notes
 * on an IO coroutine.
 */
package pl.weldevo.ui.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import pl.weldevo.data.repository.DiaryRepository
import pl.weldevo.data.roommodels.Note
import pl.weldevo.data.roommodels.UserProfile
import pl.weldevo.extensions.launchIO
import pl.weldevo.ui.base.BaseViewModel

@HiltViewModel
class MainFragmentViewModel @Inject constructor(
    private val diaryRepository: DiaryRepository
) : BaseViewModel() {
    private var _userProfile = MutableLiveData<UserProfile>()

    val userProfile: LiveData<UserProfile>
        get() = _userProfile

    fun getNotes() = diaryRepository.getNotes()

    fun deleteNote(id: Long) {
        launchIO {
            diaryRepository.deleteNote(id)
        }
    }

    /**
     * Emits once all three flows have a value, then again on each change; the Triple holds the
     * theme setting, the profile and the notes, in that order. LiveData.value must be set on the
     * main thread, so collect this flow there.
     */
    fun initView(): Flow<Triple<Int, UserProfile, List<Note>>> {
        return combine(
            diaryRepository.getNotes(),
            diaryRepository.getSettingsApplication(),
            diaryRepository.getUserProfileFlow()
        ) { userList, themeId, userProfile ->
            _userProfile.value = userProfile
            Triple(themeId, userProfile, userList)
        }
    }

}
