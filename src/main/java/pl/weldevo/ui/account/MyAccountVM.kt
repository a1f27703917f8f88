/*
 * Turns the repository's flows for the user profile and for the owned emoticons, stickers,
 * wallpapers, backgrounds and collections into LiveData the account screen can observe. Nickname
 * changes go back through the same repository.
 */
package pl.weldevo.ui.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import pl.weldevo.data.repository.DiaryRepository
import pl.weldevo.data.roommodels.Background
import pl.weldevo.data.roommodels.CollectionUnicorn
import pl.weldevo.data.roommodels.Emoticon
import pl.weldevo.data.roommodels.Sticker
import pl.weldevo.data.roommodels.UserProfile
import pl.weldevo.data.roommodels.Wallpaper
import pl.weldevo.ui.base.BaseViewModel

@HiltViewModel
class MyAccountVM @Inject constructor(
    var repository: DiaryRepository
) : BaseViewModel() {
    lateinit var userName: String
    /**
     * asLiveData starts collecting the flow once an observer is active, so the repository query
     * runs while the screen is watching.
     */
    val userProfile: LiveData<UserProfile> = repository.getUserProfileFlow().asLiveData()
    val accountQuantityEmoticon: LiveData<List<Emoticon>> =
        repository.accountQuantityEmoticon().asLiveData()
    val accountQuantitySticker: LiveData<List<Sticker>> =
        repository.accountQuantitySticker().asLiveData()
    val accountQuantityWallpaper: LiveData<List<Wallpaper>> =
        repository.accountQuantityWallpaper().asLiveData()
    val accountQuantityBackground: LiveData<List<Background>> =
        repository.accountQuantityBackground().asLiveData()
    val accountQuantityCollection: LiveData<List<CollectionUnicorn>> =
        repository.accountQuantityCollection().asLiveData()

    fun changeUserNick(nick: String) {
        // The write runs on the IO dispatcher, off the main thread, and is cancelled if the view
        // model is cleared first. The call returns before the nickname is saved.
        viewModelScope.launch(Dispatchers.IO) {
            repository.changeUserNick(nick)
        }
    }
}
