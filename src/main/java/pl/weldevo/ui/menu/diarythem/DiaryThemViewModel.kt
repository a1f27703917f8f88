/*
 * Reads the diary layout and theme values from the diary repository and writes new values back to
 * it. Layout is exposed as LiveData and theme as a raw Flow, while both setters hand their
 * repository write to launchIO.
 */
package pl.weldevo.ui.menu.diarythem

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import pl.weldevo.data.repository.DiaryRepository
import pl.weldevo.extensions.launchIO
import pl.weldevo.ui.base.BaseViewModel

@HiltViewModel
class DiaryThemViewModel @Inject constructor(
    private val diaryRepository: DiaryRepository
) :
    BaseViewModel() {

    /**
     * Converts the repository flow with asLiveData, so observers receive each new layout value
     * while their lifecycle is active, including values saved through setLayoutManager.
     */
    fun diaryLayout(): LiveData<Int> {
        return diaryRepository.getLayoutManager().asLiveData()
    }

    fun diaryThem(): Flow<Int> {
        return diaryRepository.getThem()
    }

    /**
     * No result is returned; the new value reaches the UI only through the diaryLayout or
     * diaryThem streams.
     */
    fun setLayoutManager(layoutManager: Int) {
        launchIO { diaryRepository.setLayoutManager(layoutManager) }
    }

    fun setThem(them: Int) {
        launchIO { diaryRepository.setThem(them) }
    }
}
