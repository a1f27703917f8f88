/*
 * Links the hashtag screen to DiaryRepository: it reads a note's tags as a flow and writes the
 * whole tag list back inside launchIO.
 */
package pl.weldevo.ui.editnote.hashtag

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import pl.weldevo.data.repository.DiaryRepository
import pl.weldevo.data.roommodels.Tag
import pl.weldevo.extensions.launchIO
import pl.weldevo.ui.base.BaseViewModel

@HiltViewModel
class HashtagVM @Inject constructor(
    private val diaryRepository: DiaryRepository
) : BaseViewModel() {
    /**
     * Returns the repository's flow as is.
     */
    fun getHastag(noteId:Long):Flow<List<Tag>>{
        return diaryRepository.getHashTagList(noteId)
    }

    /**
     * Passes the caller's list object straight to the repository and returns nothing.
     */
    fun updateHash(hashTagList:MutableList<Tag>, noteId:Long){
        launchIO {
            diaryRepository.updateHash(hashTagList,noteId)
        }
    }
}
