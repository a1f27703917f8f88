/*
 * Bridges the settings screen and DiaryRepository: the getters expose stored values as LiveData,
 * and the setters write new values on an IO coroutine without waiting, so changes reach the screen
 * only through those LiveData streams.
 */
package pl.weldevo.ui.menu.settingsnote

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pl.weldevo.data.repository.DiaryRepository
import pl.weldevo.extensions.launchIO
import pl.weldevo.ui.base.BaseViewModel

@HiltViewModel
class SettingsNoteViewModel @Inject constructor(
    private val diaryRepository: DiaryRepository
) : BaseViewModel() {

    /**
     * Each call builds a new LiveData from the repository stream.
     */
    fun dateFormat(): LiveData<String> = diaryRepository.getDatePattern().asLiveData()
    fun firstDay(): LiveData<Int> = diaryRepository.getFirstDay().asLiveData()

    fun setDateFormat(format: String) {
        launchIO {
            diaryRepository.setDatePattern(format)
        }
    }

    fun setFirstDay(day: Int) {
        launchIO {
            diaryRepository.setFirstDay(day)
        }
    }
}
