/*
 * Publishes the repository's collection flow as LiveData. getCollectionList launches a coroutine
 * that collects each State emission into a private holder. Observers read it through the read-only
 * collectionLiveData.
 */
package pl.weldevo.ui.account.collection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import pl.weldevo.data.repository.DiaryRepository
import pl.weldevo.data.roommodels.CollectionUnicorn
import pl.weldevo.data.roommodels.State
import pl.weldevo.ui.base.BaseViewModel

@HiltViewModel
class CollectionVM @Inject constructor(
    private val diaryRepository: DiaryRepository
) :BaseViewModel() {

    private val _collectionLiveData = MutableLiveData<State<List<CollectionUnicorn>>>()

    /**
     * Each call starts another collector on the same holder. Collection ends when viewModelScope
     * is cancelled on clear.
     */
    fun getCollectionList(){
        viewModelScope.launch {
            diaryRepository.getCollection()
                .collect{
                    // Setting value directly works because viewModelScope runs on the main
                    // dispatcher.
                    _collectionLiveData.value= it
                }
        }
    }
    val collectionLiveData: LiveData<State<List<CollectionUnicorn>>>
        get()= _collectionLiveData

}
