/*
 * Holds the state of the note being edited and links it to DiaryRepository. Opening a note, either
 * by inserting a new one with addNewNoteToDatabase or by id with getNoteById, runs
 * setNoteToMutableLiveData. That method records actualNoteId and starts one background job per
 * part of the note, each posting into a private LiveData field exposed through a getter. The date,
 * title, description and music setters write to the repository under actualNoteId, so they should
 * follow one of the two opening calls. deleteActualNoteIfEmpty stops the running jobs before
 * removing the note.
 */
package pl.weldevo.ui.editnote

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import pl.weldevo.data.repository.DiaryRepository
import pl.weldevo.data.roommodels.Background
import pl.weldevo.data.roommodels.Description
import pl.weldevo.data.roommodels.Emoticon
import pl.weldevo.data.roommodels.Music
import pl.weldevo.data.roommodels.Note
import pl.weldevo.data.roommodels.Sticker
import pl.weldevo.data.roommodels.Tag
import pl.weldevo.extensions.MutableSingleLiveEvent
import pl.weldevo.extensions.SingleLiveEvent
import pl.weldevo.extensions.launchIO
import pl.weldevo.ui.base.BaseViewModel
import timber.log.Timber

@HiltViewModel
class EditNoteVM @Inject constructor(
    private val diaryRepository: DiaryRepository
) : BaseViewModel() {

    /**
     * Set only by setNoteToMutableLiveData and stays -1 until a note is opened; every repository
     * write below uses whatever value it holds at that moment.
     */
    var actualNoteId = -1L
    /**
     * Mirrors the last result of activeSaveButton; getNoteById forces it to false and
     * setActiveSave republishes it.
     */
    var actualNoteIsEmpty = true

    private val _activeSaveButton = MutableLiveData<Boolean>()
    private val _note = MutableLiveData<Note>()
    private val _sticker = MutableLiveData<List<Sticker>>()
    private val _background = MutableLiveData<Background>()
    private val _tag = MutableLiveData<Tag>()
    private val _title = MutableSingleLiveEvent<String>()
    private val _emoticon = MutableLiveData<Emoticon>()
    private val _description = MutableSingleLiveEvent<List<Description>>()
    private val _music = MutableSingleLiveEvent<List<Music>>()
    /**
     * Carries the repository's date-pattern stream together with the note's date, so an observer
     * receives both in one emission.
     */
    private val _date = MutableLiveData<Pair<LiveData<String>, Date>>()

    val activeSaveButton: MutableLiveData<Boolean>
        get() = _activeSaveButton
    val note: MutableLiveData<Note>
        get() = _note
    val sticker: MutableLiveData<List<Sticker>>
        get() = _sticker
    val background: MutableLiveData<Background>
        get() = _background
    val tag: MutableLiveData<Tag>
        get() = _tag
    val title: SingleLiveEvent<String>
        get() = _title
    val emoticon: MutableLiveData<Emoticon>
        get() = _emoticon
    val description: SingleLiveEvent<List<Description>>
        get() = _description
    val music: SingleLiveEvent<List<Music>>
        get() = _music
    val date: MutableLiveData<Pair<LiveData<String>, Date>>
        get() = _date

    /**
     * Yields true only when every part is empty: no emoticon, zero stickers, an empty title, and
     * empty description, hashtag and music lists. For example, a note titled "Trip" with nothing
     * else gives false. The result is posted with postValue, so this may run off the main thread.
     * Any exception is logged and leaves both values unchanged.
     */
    internal fun activeSaveButton(note: Note) {
        try {
            val valueActiveSaveButton = (note.emoticonElement == null && note.stickersList.size <= 0
                    && note.title == "" && note.description.size <= 0
                    && note.hashTagList.size <= 0 && note.recordMusicList.size <= 0)
            actualNoteIsEmpty = valueActiveSaveButton
            _activeSaveButton.postValue(valueActiveSaveButton)
        } catch (e: Exception) {
            Timber.d(e.toString())
        }
    }


    /**
     * Lets callers check the lateinit dateTmp before reading it, because reading it while unset
     * throws.
     */
    fun isDateTmpIsInitialize(): Boolean = ::dateTmp.isInitialized
    lateinit var dateTmp: Date
    lateinit var datePatternTmp: String

    fun setActiveSave() {
        _activeSaveButton.postValue(actualNoteIsEmpty)
    }

    /**
     * A null date posts nothing, although the pattern LiveData is still built.
     */
    internal fun setDate(date: Date?) {
        Timber.d("setDate")
        launchIO {
            val liveData = diaryRepository
                .getDatePattern()
                .asLiveData()
            if (date != null) {
                _date.postValue(Pair(liveData, date))
            }
        }
    }

    /**
     * The id is stored before any job starts, so writes issued meanwhile target this note. Title,
     * background and description are read once with first(). Emoticon, stickers, music and the
     * note itself keep collecting, so later database changes keep reaching the LiveData until the
     * jobs are cancelled.
     */
    private fun setNoteToMutableLiveData(noteId: Long) {
        actualNoteId = noteId
        launchIO {
            val title = diaryRepository.getTitle(noteId).first()
            Timber.d("launchIO")
            _title.postValue(title)
        }
        launchIO {
            val background = diaryRepository.getBackground(noteId).first()
            Timber.d("launchIO")
            _background.postValue(background)
        }
        launchIO {
            diaryRepository.getEmoticon(noteId).collect {
                try {
                    Timber.d("launchIO")
                    _emoticon.postValue(it)
                } catch (e: Exception) {
                    Timber.d(e.toString())
                }
            }
        }
        launchIO {
            diaryRepository.getStickers(noteId).collect {
                try {
                    Timber.d("launchIO")
                    _sticker.postValue(it)
                } catch (e: Exception) {
                    Timber.d(e.toString())
                }
            }
        }
        launchIO {
            val list = diaryRepository.getDescription(noteId).first()
            Timber.d("launchIO")
            _description.postValue(list)
        }
        launchIO {
            diaryRepository.getMusic(noteId).collect {
                Timber.d("launchIO")
                _music.postValue(it)
            }
        }
        launchIO {
            // Each emission of the note refreshes the date and recomputes emptiness; a null
            // emission is skipped.
            diaryRepository.getNoteById(noteId).collect {
                it?.let {
                    setDate(it.date)
                    activeSaveButton(it)
                }
            }
        }
    }

    fun setDateToNote(date: Date) {
        Timber.d("setDateToNote")
        launchIO {
            diaryRepository.setDate(date, actualNoteId)
        }
    }

    fun setTitleText(title: String) {
        Timber.d("setTitleText")
        launchIO {
            diaryRepository.setTitleNote(title, actualNoteId)
        }
    }

    fun addNewNoteToDatabase(addTime: Date) {
        Timber.d("addNewNoteToDatabase")
        // Uses value rather than postValue, so this must be called on the main thread. The note's
        // content only arrives after the insert returns its id.
        _activeSaveButton.value = actualNoteIsEmpty
        launchIO {
            val noteId = diaryRepository.addNewNote(addTime)
            setNoteToMutableLiveData(noteId)
        }
    }

    fun getNoteById(noteId: Long) {
        Timber.d("getNoteById")
        // An existing note counts as non-empty until its first emission lets activeSaveButton
        // recompute it.
        actualNoteIsEmpty = false
        _activeSaveButton.value = false
        setNoteToMutableLiveData(noteId)
    }

    fun deleteActualNoteIfEmpty() {
        Timber.d("deleteActualNoteIfEmpty")
        // The note's collectors stop first: once it is deleted, its flows would emit null.
        viewModelScope.coroutineContext.cancelChildren()
        // cancelChildren cancels only the scope's child jobs, not the scope itself, so new
        // coroutines in it can still start.
        launchIO { diaryRepository.deleteNote(actualNoteId) }
    }

    /**
     * The whole list is handed over in one call under actualNoteId.
     */
    fun addDescriptionToDatabase(description: List<Description>) {
        Timber.d("addDescriptionToDatabase")
        launchIO {
            diaryRepository.setDescriptionToDatabase(actualNoteId, description)
        }
    }

    fun addMusicToNote(music: Music) {
        launchIO {
            diaryRepository.addMusicToNote(actualNoteId, music)
        }
    }

    fun deleteMusic() {
        launchIO {
            diaryRepository.deleteMusicNote(actualNoteId)
        }
    }
}
