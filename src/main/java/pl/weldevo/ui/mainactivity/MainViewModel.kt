/*
 * Main-screen ViewModel that seeds offline backgrounds, avatars and wallpapers and starts
 * collecting the emoticon, sticker, background and package flows from the repository as soon as it
 * is built. On a Success result, the emoticon and sticker collectors mark the new items that match
 * old Realm data as not paid, save them and set a preference flag. When both flags are set,
 * startMigrationNotes turns each Realm diary card into a Room Note and calls getPackages again,
 * and getPackages then marks packs as not paid. The migration popup event gets true during
 * emoticon migration and false when note migration ends or fails. The other public methods save
 * offline data on IO or turn the stored login type into one navigation event.
 */
package pl.weldevo.ui.mainactivity

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import io.realm.RealmList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import pl.weldevo.data.realmmodels.Photo
import pl.weldevo.data.realmmodels.Sticker
import pl.weldevo.data.realmmodels.Tag
import pl.weldevo.data.realmmodels.UserSong
import pl.weldevo.data.repository.DiaryRepository
import pl.weldevo.data.roommodels.Comics
import pl.weldevo.data.roommodels.Description
import pl.weldevo.data.roommodels.Emoticon
import pl.weldevo.data.roommodels.Music
import pl.weldevo.data.roommodels.Note
import pl.weldevo.data.roommodels.Packages
import pl.weldevo.data.roommodels.State
import pl.weldevo.di.module.SharedPreferencesModule
import pl.weldevo.di.module.realm.DatabaseInteractor
import pl.weldevo.extensions.MutableSingleLiveEvent
import pl.weldevo.extensions.SingleLiveEvent
import pl.weldevo.extensions.launchIO
import pl.weldevo.ui.base.BaseViewModel
import timber.log.Timber
import java.io.IOException
import javax.inject.Inject

@HiltViewModel
class MainViewModel @Inject constructor(
    private val sharedPreferencesHelper: SharedPreferencesModule,
    private val diaryRepository: DiaryRepository,
    private val databaseInteractor: DatabaseInteractor,
    @ApplicationContext context: Context
) : BaseViewModel() {

    /**
     * Guards against starting note migration twice, since both the emoticon and the sticker
     * collectors call startMigrationNotes. It is set before the work is launched and reset to
     * false on both success and failure.
     */
    private var noteIsMigrationStart = false
    private val _showMigrationPopup: MutableSingleLiveEvent<Boolean> = MutableSingleLiveEvent()

    /**
     * getEmoticon and getSticker each end with startMigrationNotes, and only the call made after
     * both flags are set gets past its check. getPackages also starts here but skips every
     * emission until both flags are set.
     */
    init {
        sharedPreferencesHelper.migrationIfNeeded()
        launchIO {
            diaryRepository.addOfflineBackground()
            diaryRepository.addOfflineAvatar()
            diaryRepository.addOfflineWallpaper()
        }
        getEmoticon()
        getSticker()
        getBackground()
        getPackages()
    }

    private fun getBackground() {
        viewModelScope.launch {
            // The empty collector is what keeps the flow running; the emitted states themselves
            // are ignored.
            diaryRepository.getAllBackgroundFromApiAddToDatabase().collect {

            }
        }
    }

    private val _addPin: MutableSingleLiveEvent<Boolean> = MutableSingleLiveEvent()
    private val _them: MutableSingleLiveEvent<Boolean> = MutableSingleLiveEvent()
    private val _openPadlock: MutableSingleLiveEvent<Boolean> = MutableSingleLiveEvent()
    private val _openMain: MutableSingleLiveEvent<Boolean> = MutableSingleLiveEvent()

    /**
     * Builds a text entry with last value 1, then for each photo an address entry (2 if drawn,
     * else 0) followed by an empty entry with 1. Example: text "a" with a drawn photo p1 and a
     * plain photo p2 gives [("a",1), (p1,2), ("",1), (p2,0), ("",1)]. A null text becomes "".
     */
    private fun getDescription(text: String?, photos: RealmList<Photo>): MutableList<Description> {
        val listDescription = mutableListOf<Description>()
        listDescription.add(Description(0, text.orEmpty(), "", 1))
        photos.forEach {
            val addressDecription = it.adress
            val photoSticker = if (it.isDraw) 2 else 0
            listDescription.add(Description(0, "", addressDecription, photoSticker))
            listDescription.add(Description(0, "", "", 1))
        }
        return listDescription
    }

    private fun getPackages() {
        // On IO: setMigrationPackages makes blocking database calls.
        viewModelScope.launch(Dispatchers.IO) {
            diaryRepository.getPackageFromApiAddToDatabase().collect {
                when (it) {
                    is State.Success -> {
                        // Once the flag is set, later emissions are skipped, so packs are not
                        // unlocked again.
                        if (sharedPreferencesHelper.getMigrationPackageIsComplete()) return@collect
                        // The emoticon and sticker migrations rewrite whole lists, so the packages
                        // are unlocked after them (startMigrationNotes collects again).
                        if (!sharedPreferencesHelper.getMigrationEmoticonIsComplete() ||
                            !sharedPreferencesHelper.getMigrationStickerIsComplete()) return@collect
                        val listRoom: MutableList<Packages> = it.data.toMutableList()
                        val realmList = databaseInteractor.packageElements
                        // Fewer than 20 Room packages or no Realm package element skips this
                        // emission without setting the flag, so a later Success can try again.
                        if (listRoom.size < 20) return@collect
                        if (realmList.size <= 0) return@collect

                        val packages = realmList[0].packs
                        packages.forEach { realm ->
                            if (!realm.isVisitible) {
                                // Realm pack ids are used as 1-based positions: an invisible pack
                                // with id 3 sets listRoom[2].paid to false.
                                listRoom[realm.id - 1].paid = false
                            }
                        }
                        // The flag is set only after the save returns, so an exception thrown by
                        // the save leaves it false.
                        diaryRepository.setMigrationPackages(listRoom)
                        sharedPreferencesHelper.setMigrationPackageIsComplete(true)
                    }
                    is State.Loading -> {
                    }
                    is State.Error -> {
                    }
                }
            }
        }
    }

    private fun getSticker() {
        viewModelScope.launch {
            diaryRepository.getAllStickerFromApiAddToDatabase().collect {
                try {
                    when (it) {
                        is State.Success -> {
                            if (sharedPreferencesHelper.getMigrationStickerIsComplete()) return@collect
                            val listRoom: MutableList<pl.weldevo.data.roommodels.Sticker> = it.data.toMutableList()
                            val stickerRealm = databaseInteractor.stickersList
                            // Same pattern as emoticons, but the threshold here is 30 Room
                            // stickers.
                            if (listRoom.size < 30) return@collect

                            stickerRealm.forEach { realm ->
                                Log.i("jordan test", realm.toString())
                                // A Realm sticker matches the first Room sticker whose name before
                                // its first dot appears in the Realm name. For example, Room
                                // "cat.png" gives "cat", which matches Realm "cat_big". When
                                // nothing matches, indexOf(null) gives -1 and the sticker is
                                // skipped.
                                val sticker = listRoom.firstOrNull{realm.name.contains(it.name.split(".")[0])}
                                val position = listRoom.indexOf(sticker)
                                if (position != -1) {
                                    listRoom[position].paid = false
                                    Log.i(
                                        "jordan test",
                                        listRoom[position]
                                            .toString()
                                    )
                                }
                            }
                            diaryRepository.setMigrationSticker(listRoom)
                            sharedPreferencesHelper.setMigrationStickerIsComplete(true)
                            // Note migration starts only if the emoticon flag is already set;
                            // otherwise getEmoticon starts it later.
                            startMigrationNotes()
                        }
                        is State.Loading -> {
                        }
                        is State.Error -> {
                        }
                    }
                } catch (e: Exception) {
                    // Any exception in handling one emission is logged and collection goes on. The
                    // flag stays unset, so a later Success retries the migration.
                    Log.i("jordan test", e.toString())
                }
            }
        }
    }

    private fun isWinterPrincess(context: Context): Boolean {
        // True only for that exact application id.
        return context.packageName == "pl.weldevo.winterprincess"
    }

    // Matches by the new item's file name without its extension
    private fun migrateEmoticon(
        emoticon: pl.weldevo.data.realmmodels.Emoticon?,
        emoticonListNew: List<pl.weldevo.data.roommodels.Emoticon>
    ): pl.weldevo.data.roommodels.Emoticon? {
        // A null emoticon or a new list with no match both give null, so the note gets no
        // emoticon.
        if (emoticon == null) return null
        return emoticonListNew.firstOrNull { emoticon.name.contains(it.name.split(".")[0]) }
    }

    /**
     * Gives an empty list for no song, or one Music that copies the song's id, name and url.
     */
    private fun migrateMusic(userSong: UserSong?): MutableList<Music> {
        val listMusics = mutableListOf<Music>()
        if (userSong != null) {
            val id = userSong.id
            val name = userSong.name
            val url = userSong.url
            listMusics.add(Music(id, name, url))
        }
        return listMusics
    }

    private fun migrateStickers(
        stickersList: RealmList<Sticker>,
        stickerListNew: List<pl.weldevo.data.roommodels.Sticker>
    ): MutableList<pl.weldevo.data.roommodels.Sticker> {
        val listSticker = mutableListOf<pl.weldevo.data.roommodels.Sticker>()
        // Old stickers with no match are dropped, so the result can be shorter than the input.
        // Several old stickers that match the same new one each add it.
        stickersList.forEach {
            val sticker = stickerListNew.firstOrNull {new -> it.name.contains(new.name.split(".")[0]) }
            if (sticker != null) {listSticker.add(sticker)}
        }
        return listSticker
    }

    private fun migrateTag(diaryCard: RealmList<Tag>): MutableList<pl.weldevo.data.roommodels.Tag> {
        val listTags = mutableListOf<pl.weldevo.data.roommodels.Tag>()
        diaryCard.forEach {
            val id = it.id.toInt()
            val tag = it.tag
            listTags.add(pl.weldevo.data.roommodels.Tag(id, tag))
        }

        return listTags
    }

    private fun startMigrationNotes() {
        val itEmo = sharedPreferencesHelper.getMigrationEmoticonIsComplete()
        val itSticker = sharedPreferencesHelper.getMigrationStickerIsComplete()
        // Despite the names, isMigrationNoteDidStart is true when no migration is running, and
        // isMigrationNoteDidEnd is true while note migration is not yet complete.
        val isMigrationNoteDidStart = noteIsMigrationStart.not()
        val isMigrationNoteDidEnd = sharedPreferencesHelper.getMigrationNoteIsComplete().not()

        if (itEmo && itSticker && isMigrationNoteDidStart && isMigrationNoteDidEnd) {
            // Set before launching, so a call from the other collector made meanwhile fails the
            // check.
            noteIsMigrationStart = true
            // Runs getPackages again, because its first collector skipped every emission while the
            // flags were unset.
            getPackages()
            val diaryCardList = databaseInteractor.diaryCardList
            launchIO {
                try {
                    val emoticonListNew = diaryRepository.getEmotionToMigration()
                    val stickersListNew = diaryRepository.getStickerToMigration()

                    diaryCardList.forEach {
                        Timber.d(it.toString())
                        // Note ids are the Realm id plus one: card 0 becomes note 1.
                        val id = it.id + 1
                        val title = it.title.orEmpty()
                        val text = it.text
                        val photos = it.photos
                        val listDescription = getDescription(text, photos)

                        val emoticon = it.emoticon
                        val emoticonNew = migrateEmoticon(emoticon, emoticonListNew)
                        val stickersList = it.stickersList
                        val listSticker = migrateStickers(stickersList, stickersListNew)
                        val userSong = it.userSong
                        val listMusics = migrateMusic(userSong)
                        val diaryCard = it.tag
                        val listTags = migrateTag(diaryCard)

                        val date = it.date
                        val note = Note(
                            id.toLong(),
                            title,
                            listDescription,
                            emoticonNew,
                            listSticker,
                            listMusics,
                            listTags,
                            null,
                            date
                        )
                        // Notes are written one by one. If a later card throws, the notes already
                        // added stay, and the flag below is not set.
                        diaryRepository.addNoteFromMigration(note)
                    }
                    // Both exits reset the guard and post false, so the popup closes on success
                    // and on failure, and a failed run can be tried again on a later call.
                    sharedPreferencesHelper.setMigrationNoteIsComplete(true)
                    noteIsMigrationStart = false
                    _showMigrationPopup.postValue(false)
                } catch (exception: Exception) {
                    Timber.e(exception, "Note migration failed")
                    noteIsMigrationStart = false
                    _showMigrationPopup.postValue(false)
                }
            }
        }
    }

    fun getEmoticon() {
        viewModelScope.launch {
            diaryRepository.getAllEmoticonFromApiAddToDatabase().collect {
                when (it) {
                    is State.Loading -> {
                    }
                    is State.Success -> {
                        if (sharedPreferencesHelper.getMigrationEmoticonIsComplete()) return@collect
                        val listRoom: MutableList<Emoticon> = it.data.toMutableList()
                        val realmList = databaseInteractor.emoticonsList
                        // Fewer than 20 Room emoticons skips the emission without setting the
                        // flag.
                        if (listRoom.size < 20) return@collect
                        // The popup is requested only when there are at least two Realm emoticons;
                        // with zero or one, migration runs silently.
                        if (realmList.size > 1) _showMigrationPopup.postValue(true)

                        realmList.forEach { realmList ->
                            val emoticon = listRoom.firstOrNull{realmList.name.contains(it.name.split(".")[0])}
                            val position = listRoom.indexOf(emoticon)
                            if (position != -1) {
                                listRoom[position].paid = false
                            }
                        }
                        diaryRepository.setMigrationEmoticon(listRoom)
                        sharedPreferencesHelper.setMigrationEmoticonIsComplete(true)
                        // Note migration starts only if the sticker flag is already set; otherwise
                        // getSticker starts it later.
                        startMigrationNotes()
                        Timber.d("setMigrationEmoticon")
                    }
                    is State.Error -> {
                    }
                }
            }
        }
    }

    /**
     * The settings row is inserted at the first start, after these queries may already have run:
     * until then they read no row, which is skipped.
     */
    fun isSound(): LiveData<Boolean> {
        return diaryRepository.isSound().filterNotNull().asLiveData()
    }

    /**
     * Null values are dropped, so collectors get nothing until a theme value is stored.
     */
    val theme: Flow<Int> get() = diaryRepository.getThem().filterNotNull()
    val addPin: SingleLiveEvent<Boolean> get() = _addPin
    val them: SingleLiveEvent<Boolean> get() = _them
    val openPadlock: SingleLiveEvent<Boolean> get() = _openPadlock
    val openMain: SingleLiveEvent<Boolean> get() = _openMain
    val showMigrationPopup: SingleLiveEvent<Boolean> get() = _showMigrationPopup

    fun initSettings(string: String) {
        launchIO {
            diaryRepository.setSettingsApplication(string)
        }
    }

    fun initSticker(list: Array<String>?) {
        launchIO {
            // A null array does nothing.
            list?.let { diaryRepository.addOfflineSticker(it) }
        }
    }

    @Throws(IOException::class)
    fun initComics(appComics: String?) {
        // Parsing happens on the calling thread and only the save runs on IO. Malformed JSON
        // throws from fromJson to the caller before anything is launched, and JSON that parses to
        // null saves nothing.
        val type = Types.newParameterizedType(MutableList::class.java, Comics::class.java)
        val adapter: JsonAdapter<MutableList<Comics>> = Moshi.Builder().build().adapter(type)
        val cards = adapter.fromJson(appComics)
        launchIO {
            cards?.let { diaryRepository.addOfflineComics(it) }
        }
    }

    fun initEmoticon(list: Array<String>?) {
        launchIO {
            // A null array does nothing.
            list?.let { diaryRepository.addOfflineEmoticon(it) }
        }
    }

    fun initUserProfile(string: String) {
        launchIO {
            diaryRepository.addUser(string)
        }
    }

    fun openFragment() {
        // Login type 0 posts addPin, 1 and 3 post openMain, and 2 posts openPadlock. Any other
        // value posts no event.
        when (sharedPreferencesHelper.getTypeLogin()) {
            0 -> {
                _addPin.postValue(true)
            }
            1 -> {
                _openMain.postValue(true)
            }
            2 -> {
                _openPadlock.postValue(true)
            }
            3 -> {
                _openMain.postValue(true)
            }
        }
    }
}
