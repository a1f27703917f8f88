/*
 * Backs a wallpaper account screen. getWallpapersList streams the wallpapers stored in the
 * database into wallpaperListLiveDataState. The two purchase methods record a bought wallpaper or
 * premium access through the repository inside launchIO.
 */
package pl.weldevo.ui.account.wallpaper

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import pl.weldevo.data.repository.DiaryRepository
import pl.weldevo.data.roommodels.State
import pl.weldevo.data.roommodels.Wallpaper
import pl.weldevo.extensions.launchIO
import pl.weldevo.ui.base.BaseViewModel
import javax.inject.Inject

@HiltViewModel
class WallpaperAccountVM @Inject constructor(
    private val diaryRepository: DiaryRepository
) : BaseViewModel() {

    /**
     * Must be assigned before setBuyWallpaper runs, because that method reads its id; otherwise
     * the lateinit access throws.
     */
    lateinit var choseWallpaper: Wallpaper

    private val _wallpaperListLiveDataState = MutableLiveData<State<List<Wallpaper>>>()
    val wallpaperListLiveDataState: LiveData<State<List<Wallpaper>>>
        get() = _wallpaperListLiveDataState

    fun getWallpapersList() {
        viewModelScope.launch {
            // Observers see Loading first, then a Success that wraps each list the database flow
            // emits.
            _wallpaperListLiveDataState.value = State.Loading()
            diaryRepository.getAllWallpaperFromDatabase().collect {
                _wallpaperListLiveDataState.value = State.Success(it)
            }
        }
    }

    fun setBuyWallpaper() {
        launchIO { diaryRepository.setBuyWallpaper(choseWallpaper.id) }
    }

    fun setPremiumElements() {
        launchIO { diaryRepository.setBuyPremiumWallpaper() }
    }
}
