/*
 * Builds the package list for the rewarded screen and records a chosen package as bought.
 * getPackagesList merges three repository flows: the package state, the emoticons and the
 * stickers. Each time any of them emits, it rebuilds the list and posts it to packageListLiveData.
 * For paid packages that arrive without items, the stickers and emoticons are looked up by id.
 * setBuyPackage works on the packages field, so callers set that field first.
 */
package pl.weldevo.ui.rewarded

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import pl.weldevo.data.repository.DiaryRepository
import pl.weldevo.data.roommodels.Packages
import pl.weldevo.data.roommodels.State
import pl.weldevo.extensions.launchIO
import pl.weldevo.ui.base.BaseViewModel
import javax.inject.Inject

@HiltViewModel
class RewardedVM @Inject constructor(
    private val diaryRepository: DiaryRepository
) : BaseViewModel() {

    private val _packageListLiveData = MutableLiveData<List<Packages>>()
    val packageListLiveData: LiveData<List<Packages>> = _packageListLiveData
    /**
     * The package that setBuyPackage hands to the repository; while it is null, setBuyPackage does
     * nothing.
     */
    var packages: Packages? = null
    /**
     * Kept so that calling getPackagesList again cancels the earlier collection, rather than
     * leaving two collectors writing to the same LiveData.
     */
    private var packagesJob: Job? = null

    fun getPackagesList() {
        packagesJob?.cancel()
        packagesJob = viewModelScope.launch {
            // combine emits only after every one of the three flows has emitted once, then reruns
            // this block with the latest value of each. Loading, Error and an empty Success all
            // post an empty list.
            combine(
                diaryRepository.getPackageFromApiAddToDatabase(),
                diaryRepository.getAllEmoticonFromDatabase(),
                diaryRepository.getAllStickerFromDatabase()
            ) { packageDataState, emoticonsList, stickersList ->
                when (packageDataState) {
                    is State.Success -> if (packageDataState.data.isNotEmpty()) {
                        // Paid packages without loaded items get their stickers and emoticons from the database
                        packageDataState.data.map {
                            // copy keeps every other field of the package and swaps in mutable
                            // lists, which the add calls below need.
                            it.copy(emoticonsList = it.emoticonsList.toMutableList(), stickersList = it.stickersList.toMutableList())
                        }.apply {
                            // Items go into copies, so the packages already shown stay as they
                            // were and the list differs from them when rows are filled.
                            this.forEach {
                                // A list that came filled is left as it is.
                                if (it.stickersList.size == 0 && it.paid) {
                                    // Reads stickersId at indexes 0 to 4 and converts each entry
                                    // with toInt, so a paid package here needs at least five ids.
                                    // Each id is matched to the first sticker with the same
                                    // idSticker.
                                    val s0 = stickersList.firstOrNull { it1 ->
                                        it1.idSticker == it.stickersId[0].toInt()
                                    }
                                    val s1 = stickersList.firstOrNull { it1 ->
                                        it1.idSticker == it.stickersId[1].toInt()
                                    }
                                    val s2 = stickersList.firstOrNull { it1 ->
                                        it1.idSticker == it.stickersId[2].toInt()
                                    }
                                    val s3 = stickersList.firstOrNull { it1 ->
                                        it1.idSticker == it.stickersId[3].toInt()
                                    }
                                    val s4 = stickersList.firstOrNull { it1 ->
                                        it1.idSticker == it.stickersId[4].toInt()
                                    }
                                    // Stickers are added only when all five are found. For
                                    // example, if stickers 1 to 4 are loaded but 5 is not, the
                                    // list stays empty and the lookup runs again on the next
                                    // emission from the sticker flow.
                                    if (s0 != null && s1 != null && s2 != null && s3 != null && s4 != null) {
                                        it.stickersList.add(s0)
                                        it.stickersList.add(s1)
                                        it.stickersList.add(s2)
                                        it.stickersList.add(s3)
                                        it.stickersList.add(s4)
                                    }
                                }

                                // Follows the same rule as stickers, but uses three ids from
                                // emoticonsId at indexes 0 to 2, matched against idEmoticon.
                                if (it.emoticonsList.size == 0 && it.paid) {
                                    val e0 = emoticonsList.firstOrNull { it2 ->
                                        it2.idEmoticon == it.emoticonsId[0].toInt()
                                    }
                                    val e1 = emoticonsList.firstOrNull { it2 ->
                                        it2.idEmoticon == it.emoticonsId[1].toInt()
                                    }
                                    val e2 = emoticonsList.firstOrNull { it2 ->
                                        it2.idEmoticon == it.emoticonsId[2].toInt()
                                    }
                                    // Emoticons are added all three or none, so a package never
                                    // shows a partial set.
                                    if (e0 != null && e1 != null && e2 != null) {
                                        it.emoticonsList.add(e0)
                                        it.emoticonsList.add(e1)
                                        it.emoticonsList.add(e2)
                                    }
                                }
                            }
                        }
                    } else ArrayList<Packages>()
                    is State.Loading -> ArrayList<Packages>()
                    is State.Error -> ArrayList<Packages>()
                }
            }.collect {
                // The collector runs in viewModelScope, which uses the main dispatcher, so setting
                // value directly is allowed here.
                _packageListLiveData.value = it
            }
        }
    }

    fun setBuyPackage(){
        launchIO {
            // The field is read when the launched block runs, not when setBuyPackage is called, so
            // a value set in between is the one sent.
            if (packages != null) {
                diaryRepository.setBuyPackage(packages!!)
            }
        }
    }
}
