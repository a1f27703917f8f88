/*
 * Serves the wallpaper screens from DiaryRepository. getWallpapersList posts Loading, then a
 * Success for every list the repository flow emits, until the view model's scope ends. The screen
 * sets choseWallpaper first, and setBuyWallpaper then records that wallpaper's id. Repository
 * writes run through launchIO, not on the main coroutine.
 */
package pl.weldevo.ui.wallpaper

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch

import javax.inject.Inject

import pl.weldevo.data.repository.DiaryRepository
import pl.weldevo.data.roommodels.State
import pl.weldevo.data.roommodels.Wallpaper
import pl.weldevo.extensions.launchIO
import pl.weldevo.ui.base.BaseViewModel

@HiltViewModel
class WallpaperVM @Inject constructor(
    private val diaryRepository: DiaryRepository,
) : BaseViewModel() {

    private val _wallpaperListLiveDataState = MutableLiveData<State<List<Wallpaper>>>()
    val wallpaperListLiveDataState: LiveData<State<List<Wallpaper>>>
        get() = _wallpaperListLiveDataState

    var choseWallpaper: Wallpaper? = null

    /**
     * The getter runs on every read, so each access calls the repository again and returns a new
     * LiveData object.
     */
    val wallpaperFrmDatabase get() = diaryRepository.getAllWallpaperFromDatabase().asLiveData()

    fun getWallpapersList() {
        viewModelScope.launch {
            _wallpaperListLiveDataState.value = State.Loading()
            diaryRepository.getAllWallpaperFromDatabase().collect {
                _wallpaperListLiveDataState.value = State.Success(it)
            }
        }
    }

    fun setBuyWallpaper() {
        launchIO(this) {
            // If no wallpaper was chosen, nothing is written.
            choseWallpaper?.let {
                diaryRepository.setBuyWallpaper(it.id)
            }
        }
    }

    fun setPremiumElements() {
        launchIO(this) {
            diaryRepository.setBuyPremiumWallpaper()
        }
    }
}
