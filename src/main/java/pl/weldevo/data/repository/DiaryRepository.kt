/*
 * Serves as the single data layer between the app's screens and one remote service pair plus
 * thirteen local DAOs, injected as one shared instance. Catalog items (wallpapers, backgrounds,
 * avatars, comics, stickers, emoticons, packages and the collection) are either seeded from
 * bundled asset URIs or loaded through NetworkBoundRepository objects. Each such object supplies a
 * remote fetch, a save step and a local read, and asFlow turns it into a flow. Purchase methods
 * pass an id and false to DAO buy calls, and a package purchase also unlocks up to five stickers
 * and three emoticons. Note, statistics and search methods derive flows from the note table, and
 * to-do edits read a whole list, change it in memory and write it back.
 */
package pl.weldevo.data.repository

import android.util.Log
import com.prolificinteractive.materialcalendarview.CalendarDay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import pl.weldevo.data.local.dao.AvatarDao
import pl.weldevo.data.local.dao.BackgroundDao
import pl.weldevo.data.local.dao.CollectionDao
import pl.weldevo.data.local.dao.ComicsDao
import pl.weldevo.data.local.dao.EmoticonDao
import pl.weldevo.data.local.dao.NoteDao
import pl.weldevo.data.local.dao.PackageDao
import pl.weldevo.data.local.dao.SettingsApplicationDao
import pl.weldevo.data.local.dao.StickerDao
import pl.weldevo.data.local.dao.ToDoDao
import pl.weldevo.data.local.dao.ToDoItemDao
import pl.weldevo.data.local.dao.UserDao
import pl.weldevo.data.local.dao.WallpaperDao
import pl.weldevo.data.remote.api.DiaryService
import pl.weldevo.data.remote.api.DiaryServiceCollection
import pl.weldevo.data.roommodels.Avatar
import pl.weldevo.data.roommodels.Background
import pl.weldevo.data.roommodels.CollectionUnicorn
import pl.weldevo.data.roommodels.Comics
import pl.weldevo.data.roommodels.Description
import pl.weldevo.data.roommodels.Emoticon
import pl.weldevo.data.roommodels.Music
import pl.weldevo.data.roommodels.Note
import pl.weldevo.data.roommodels.Packages
import pl.weldevo.data.roommodels.SettingsApplication
import pl.weldevo.data.roommodels.State
import pl.weldevo.data.roommodels.Sticker
import pl.weldevo.data.roommodels.Tag
import pl.weldevo.data.roommodels.TodoItem
import pl.weldevo.data.roommodels.TodoList
import pl.weldevo.data.roommodels.UserProfile
import pl.weldevo.data.roommodels.Wallpaper
import pl.weldevo.ui.account.statistics.StatisticItem
import retrofit2.Response
import timber.log.Timber
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DiaryRepository @Inject constructor(
    private val diaryService: DiaryService,
    private val diaryServiceCollection: DiaryServiceCollection,
    private val avatarDao: AvatarDao,
    private val backgroundDao: BackgroundDao,
    private val emoticonDao: EmoticonDao,
    private val stickerDao: StickerDao,
    private val wallpaperDao: WallpaperDao,
    private val settingsApplicationDao: SettingsApplicationDao,
    private val comicsDao: ComicsDao,
    private val packagesDao: PackageDao,
    private val noteDao: NoteDao,
    private val userDao: UserDao,
    private val collectionDao: CollectionDao,
    private val toDoDao: ToDoDao,
    private val toDoItemDao: ToDoItemDao
){

    // ----------  WALLPAPER  --------------------------

    fun getAllWallpaperFromDatabase() = wallpaperDao.getAllWallpaperLiveData()

    /**
     * Seeds twelve wallpapers with ids 1 to 12. All four URI fields point at the same asset file,
     * so i = 3 gives wallpaper_1200_3.webp four times. Items are inserted one call at a time, not
     * as a batch.
     */
    suspend fun addOfflineWallpaper() {
        for (i in 1..12) {
            val wallpaper = Wallpaper(
                i, false, 0, "", "",
                "file:///android_asset/wallpaper/size1200/wallpaper_1200_$i.webp",
                "file:///android_asset/wallpaper/size1200/wallpaper_1200_$i.webp",
                "file:///android_asset/wallpaper/size1200/wallpaper_1200_$i.webp",
                "file:///android_asset/wallpaper/size1200/wallpaper_1200_$i.webp"
            )
            wallpaperDao.insertWallpaper(wallpaper)
        }
    }

    /**
     * Passes the id and false to the DAO's buy call; no catalog lookup or check happens here.
     */
    fun setBuyWallpaper(wallpaperId: Int) {
        wallpaperDao.buyWallpaper(wallpaperId, false)
    }

    /*
        ---------- BACKGROUND -----------------------------------
     */


    fun getAllBackgroundFromApiAddToDatabase() =
        object : NetworkBoundRepository<List<Background>>() {
            // The base class decides when these three steps run and what it emits; this object
            // only says where background data comes from, where it is saved and where it is read
            // back.
            override suspend fun fetchFromRemote(): Response<List<Background>> {
                return diaryService.getBackgrounds()
            }

            override suspend fun saveRemoteData(response: List<Background>) {
                backgroundDao.insertOrUpdate(response)
            }

            // Reuses getAllBackgroundFromDatabase, so the network-bound flow and direct readers
            // observe the same DAO query.
            override fun fetchFromLocal(): Flow<List<Background>> {
                return getAllBackgroundFromDatabase()
            }

        }.asFlow()

    fun getAllBackgroundFromDatabase(): Flow<List<Background>> {
        return backgroundDao.getAllBackground()
    }

    fun setBuyBackground(backgroundId: Int) {
        backgroundDao.buyBackground(backgroundId, false)
    }

    /*
    ---------- AVATAR -----------------------------------------------
 */

    suspend fun addOfflineAvatar() {
        // Collects every avatar first so the DAO gets one batch call at the end, unlike wallpapers
        // and backgrounds, which are inserted one by one.
        val avatarList = arrayListOf<Avatar>()
        // The range is inclusive, so ids 111 through 118 give eight avatars, each using the same
        // asset URI for both URI fields.
        for (i in 111..118) {
            val getUri = "file:///android_asset/avatar/avatar_$i.webp"
            // Ids 113, 115, 117 and 118 get true in the second constructor field and the rest get
            // false; every avatar gets -1 in the third field.
            if (i == 113 || i == 115 || i == 117 || i == 118)
                avatarList.add(Avatar(i, true, -1, "", "", getUri, getUri))
            else
                avatarList.add(Avatar(i, false, -1, "", "", getUri, getUri))
        }
        avatarDao.insertOrUpdate(avatarList)
    }

    fun getAllAvatarFromDatabase() = avatarDao.getAllAvatar()

    /**
     * Stores the whole Avatar object on the user record, not just its id.
     */
    fun setUserAvatar(avatar: Avatar) {
        userDao.setUserAvatar(avatar)
    }

    fun setBuyAvatar(avatarId: Int) {
        avatarDao.buyAvatar(avatarId, false)
    }

    /**
     * Reads every avatar as a plain list and hands the same list back to setPremium, so the DAO
     * decides which fields change.
     */
    fun setBuyPremiumAvatar() {
        val avatarList = avatarDao.getAllAvatarList()
        avatarDao.setPremium(avatarList)
    }

    /*
        --------------- COMICS -------------------------------
   */

    fun getComicsList(): Flow<List<Comics>> {
        return comicsDao.getAllComics()
    }

    /**
     * Builds no asset URIs; it only upserts the list the caller passes in.
     */
    suspend fun addOfflineComics(response: List<Comics>) {
        comicsDao.insertOrUpdate(response)
    }

    fun setBuyComics(comicsId: Int) {
        comicsDao.buyComics(comicsId, false)
    }

    suspend fun setBuyPremiumComics() {
        val comicsList = comicsDao.getAllComicsList()
        comicsDao.setPremium(comicsList)
    }

    /**
     * Uses insertComicsList rather than insertOrUpdate, so conflict handling for migrated comics
     * is whatever that DAO method defines.
     */
    suspend fun migrationComics(data: List<Comics>) {
        comicsDao.insertComicsList(data)
    }

    fun getAllStickerFromApiAddToDatabase() =
        object : NetworkBoundRepository<List<Sticker>>() {
            // Same three-step pattern as backgrounds: remote stickers are upserted and the local
            // sticker query is the source the flow reads.
            override suspend fun fetchFromRemote(): Response<List<Sticker>> {
                return diaryService.getStickers()
            }

            override suspend fun saveRemoteData(response: List<Sticker>) {
                stickerDao.insertOrUpdate(response)
            }

            override fun fetchFromLocal(): Flow<List<Sticker>> {
                return getAllStickerFromDatabase()
            }

        }.asFlow()

    fun getAllStickerFromDatabase(): Flow<List<Sticker>> {
        return stickerDao.getAllSticker()
    }

    /*

        --------------- EMOTICON ------------------------------------

    */

    fun getAllEmoticonFromApiAddToDatabase() =
        object : NetworkBoundRepository<List<Emoticon>>() {
            // Same pattern for emoticons, with the local read reusing getAllEmoticonFromDatabase.
            override suspend fun fetchFromRemote(): Response<List<Emoticon>> {
                return diaryService.getEmoticons()
            }

            override suspend fun saveRemoteData(response: List<Emoticon>) {
                emoticonDao.insertOrUpdate(response)
            }

            override fun fetchFromLocal(): Flow<List<Emoticon>> {
                return getAllEmoticonFromDatabase()
            }

        }.asFlow()

    fun getAllEmoticonFromDatabase(): Flow<List<Emoticon>> {
        return emoticonDao.getAllEmoticon()
    }

    /*
    --------------- STICKER ------------------------------------
 */

    fun setBuySticker(stickerId: Int) {
        // Finds the package that holds this sticker, buys the package, then buys every member by
        // fixed index. It expects at least five sticker ids and three emoticon ids that parse with
        // toInt. Any exception, including a missing package or a short list, lands in the empty
        // catch, and calls made before the failure stay applied.
        try {
            val stickerPackages = packagesDao.getPackageWhereSticker(stickerId)
            packagesDao.buyPackages(stickerPackages.packageId, false)
            stickerDao.buySticker(stickerPackages.stickersId[0].toInt(), false)
            stickerDao.buySticker(stickerPackages.stickersId[1].toInt(), false)
            stickerDao.buySticker(stickerPackages.stickersId[2].toInt(), false)
            stickerDao.buySticker(stickerPackages.stickersId[3].toInt(), false)
            stickerDao.buySticker(stickerPackages.stickersId[4].toInt(), false)
            emoticonDao.buyEmoticon(stickerPackages.emoticonsId[0].toInt(), false)
            emoticonDao.buyEmoticon(stickerPackages.emoticonsId[1].toInt(), false)
            emoticonDao.buyEmoticon(stickerPackages.emoticonsId[2].toInt(), false)
        } catch (e: Exception) {
        }
    }

    fun setBuyEmoticon(emoticonId: Int) {
        try {
            // Same unlock sequence as setBuySticker, but the package is found through an emoticon
            // id, so buying any emoticon also unlocks its package's stickers.
            val stickerPackages = packagesDao.getPackageWhereEmoticon(emoticonId)
            packagesDao.buyPackages(stickerPackages.packageId, false)
            stickerDao.buySticker(stickerPackages.stickersId[0].toInt(), false)
            stickerDao.buySticker(stickerPackages.stickersId[1].toInt(), false)
            stickerDao.buySticker(stickerPackages.stickersId[2].toInt(), false)
            stickerDao.buySticker(stickerPackages.stickersId[3].toInt(), false)
            stickerDao.buySticker(stickerPackages.stickersId[4].toInt(), false)
            emoticonDao.buyEmoticon(stickerPackages.emoticonsId[0].toInt(), false)
            emoticonDao.buyEmoticon(stickerPackages.emoticonsId[1].toInt(), false)
            emoticonDao.buyEmoticon(stickerPackages.emoticonsId[2].toInt(), false)
        } catch (e: Exception) {
        }
    }

    /**
     * Same unlock sequence, but there is no try block, so a short id list or a non-numeric id
     * throws to the caller after the earlier calls have run.
     */
    fun setBuyPackage(packages: Packages) {
        packagesDao.buyPackages(packages.packageId, false)
        stickerDao.buySticker(packages.stickersId[0].toInt(), false)
        stickerDao.buySticker(packages.stickersId[1].toInt(), false)
        stickerDao.buySticker(packages.stickersId[2].toInt(), false)
        stickerDao.buySticker(packages.stickersId[3].toInt(), false)
        stickerDao.buySticker(packages.stickersId[4].toInt(), false)
        emoticonDao.buyEmoticon(packages.emoticonsId[0].toInt(), false)
        emoticonDao.buyEmoticon(packages.emoticonsId[1].toInt(), false)
        emoticonDao.buyEmoticon(packages.emoticonsId[2].toInt(), false)
    }

    /**
     * Each premium method follows one pattern: read the full list from the DAO, then pass it to
     * that DAO's setPremium.
     */
    suspend fun setBuyPremiumStickers() {
        val stickerList = stickerDao.getAllStickerList()
        stickerDao.setPremium(stickerList)
    }

    suspend fun setBuyPremiumEmoticons() {
        val emoticonList = emoticonDao.getAllEmoticonList()
        emoticonDao.setPremium(emoticonList)
    }

    suspend fun setBuyPremiumBackground() {
        val backgroundList = backgroundDao.getAllBackgroundList()
        backgroundDao.setPremium(backgroundList)
    }

    suspend fun setBuyPremiumWallpaper() {
        val wallpaperList = wallpaperDao.getAllWallpaperList()
        wallpaperDao.setPremium(wallpaperList)
    }

    /*
    --------------- PACKAGES --------------------------------------
 */

    fun getPackageFromApiAddToDatabase() =
        object : NetworkBoundRepository<List<Packages>>() {
            // Package rows are upserted from the remote list and read back straight from
            // packagesDao.getAllPackages.
            override suspend fun fetchFromRemote(): Response<List<Packages>> {
                return diaryService.getPackages()
            }

            override suspend fun saveRemoteData(response: List<Packages>) {
                packagesDao.insertOrUpdate(response)
            }

            override fun fetchFromLocal(): Flow<List<Packages>> {
                return packagesDao.getAllPackages()
            }

        }.asFlow()

    fun getUserProfileFlow(): Flow<UserProfile> {
        return userDao.getUserProfile()
    }

    /**
     * Builds emoticon rows from asset file names and writes them in one batch at the end.
     */
    suspend fun addOfflineEmoticon(listName: Array<String>) {
        val emoticonList = arrayListOf<Emoticon>()
        var indexList = 0
        for (emoticonName in listName) {
            val list = emoticonName.split("_")
            // The numeric id is the last underscore segment without ".webp", so "emo_happy_7.webp"
            // splits to [emo, happy, 7.webp] and yields 7. A name that is not numeric there throws
            // NumberFormatException, and the loop stops before anything is inserted.
            val id = list[list.size - 1].replace(".webp", "").toInt()
            val getUri = "file:///android_asset/emoticon/$emoticonName"
            // The first field is the 0-based position in listName, while the parsed number is
            // stored in the last field, so both values are kept.
            val emoticonModel = Emoticon(
                indexList, false, -1, "", "", "", getUri, emoticonName, id
            )
            emoticonList.add(emoticonModel)
            indexList++
        }
        emoticonDao.insertOrUpdate(emoticonList)
    }

    /**
     * Sticker ids are array positions starting at 0, so a change in the order of listName changes
     * which sticker gets which id.
     */
    suspend fun addOfflineSticker(listName: Array<String>) {
        val stickerList = arrayListOf<Sticker>()
        var indexList = 0
        for (stickerName in listName) {
            val getUri = "file:///android_asset/sticker/$stickerName"
            val sticker = Sticker(indexList, false, -1, "", "", "", getUri, stickerName)
            stickerList.add(sticker)
            indexList++
        }
        stickerDao.insertOrUpdate(stickerList)
    }

    suspend fun addOfflineBackground() {
        for (i in 1..12) {
            val getUri = "file:///android_asset/background/background_1200_$i.webp"
            // Picks a color string by index: i = 9 gives "#6FCC29", and indices 6 and 11, which no
            // branch lists, fall to the else value.
            val colors = when (i) {
                1, 3, 5, 7 -> "#ED1E79"
                2, 12 -> "#B37434"
                4 -> "#F7A91E"
                8 -> "#00A0F6"
                9, 10 -> "#6FCC29"
                else -> "#F65200"
            }
            val background = Background(
                i, false, 0, "", "", colors, getUri, getUri, getUri, getUri
            )
            backgroundDao.insertBackground(background)

        }
    }

    /**
     * Migration inserts use the list-insert DAO methods rather than insertOrUpdate.
     */
    suspend fun setMigrationEmoticon(list: List<Emoticon>) {
        emoticonDao.insertEmoticonList(list)
    }

    suspend fun setMigrationSticker(list: List<Sticker>) {
        stickerDao.insertStickerList(list)
    }

    /**
     * Starts from a default SettingsApplication and sets only rememberText, so every other setting
     * is inserted with its default value.
     */
    fun setSettingsApplication(rememberTime: String) {
        val setting = SettingsApplication()
        setting.rememberText = rememberTime
        settingsApplicationDao.insertSettings(setting)
    }

    fun setSound(isSound: Boolean) {
        settingsApplicationDao.setIsSound(isSound)
    }

    fun setFirstDay(firstDay: Int) = settingsApplicationDao.setFirstDay(firstDay)

    fun getSettingsApplication() = settingsApplicationDao.getLayout()

    fun getThem() = settingsApplicationDao.getThem()

    fun setThem(theme: Int) = settingsApplicationDao.setThem(theme)

    fun getFirstDay() = settingsApplicationDao.getFirstDay()

    fun getDatePattern() = settingsApplicationDao.getDatePattern()

    fun setDatePattern(value: String) = settingsApplicationDao.setDatePattern(value)

    fun getDatePatternString() = settingsApplicationDao.getDatePatternString()

    fun getLayoutManager() = settingsApplicationDao.getLayout()

    fun setLayoutManager(layout: Int) = settingsApplicationDao.setLayout(layout)

    fun getRememberTime() = settingsApplicationDao.getRememberTime()

    fun setRememberTime(text: String) = settingsApplicationDao.setRememberTime(text)

    /**
     * For each package whose paid flag is false, unlocks its five stickers and three emoticons.
     * The try sits inside the loop, so one bad package does not stop the others. The whole list,
     * paid and unpaid, is then inserted afterwards.
     */
    suspend fun setMigrationPackages(packageFromApi: List<Packages>) {
        for (packages in packageFromApi) {
            try {
                if (!packages.paid) {
                    Log.i("dev test", packages.toString())
                    stickerDao.buySticker(packages.stickersId[0].toInt(), false)
                    stickerDao.buySticker(packages.stickersId[1].toInt(), false)
                    stickerDao.buySticker(packages.stickersId[2].toInt(), false)
                    stickerDao.buySticker(packages.stickersId[3].toInt(), false)
                    stickerDao.buySticker(packages.stickersId[4].toInt(), false)
                    emoticonDao.buyEmoticon(packages.emoticonsId[0].toInt(), false)
                    emoticonDao.buyEmoticon(packages.emoticonsId[1].toInt(), false)
                    emoticonDao.buyEmoticon(packages.emoticonsId[2].toInt(), false)
                }
            } catch (e: Exception) {

            }
        }
        packagesDao.insertPackagessList(packageFromApi)

    }

    /**
     * These accountQuantity methods return the full item flows; nothing is counted here.
     */
    fun accountQuantityCollection() = collectionDao.getAllCollection()

    fun accountQuantityWallpaper() = wallpaperDao.getAllWallpaper()

    fun accountQuantityBackground() = backgroundDao.getAllBackground()

    fun accountQuantityEmoticon() = emoticonDao.getAllEmoticon()

    fun accountQuantitySticker() = stickerDao.getAllSticker()

    fun changeUserNick(nick: String) {
        userDao.changeNick(nick)
    }

    /**
     * Creates user 0 with avatar 111, which has false in the second field and 0 in the third. What
     * happens when a user already exists is decided by the DAO's insertIfFirst.
     */
    suspend fun addUser(userName: String) {
        val avatar = Avatar(
            111, false, 0, "", "",
            "file:///android_asset/avatar/avatar_111.webp",
            "file:///android_asset/avatar/avatar_111.webp"
        )
        val userProfile = UserProfile(0, avatar, userName)
        userDao.insertIfFirst(userProfile)
    }

    fun isSound() = settingsApplicationDao.getIsSound()

    fun getCollection(): Flow<State<List<CollectionUnicorn>>> =
        object : NetworkBoundRepository<List<CollectionUnicorn>>() {
            override suspend fun fetchFromRemote() = diaryServiceCollection.getCollection()


            override suspend fun saveRemoteData(response: List<CollectionUnicorn>) {
                collectionDao.insertCollectionList(response)
            }

            override fun fetchFromLocal(): Flow<List<CollectionUnicorn>> {
                return collectionDao.getAllCollection()
            }

        }.asFlow()


    // NOTES

    fun addNewNote(date: Date): Long {
        // Creates an empty note with only its date set and returns the DAO's insert result. On any
        // exception it logs and returns -1L, which the note setters below check for and skip.
        val newNote = Note().apply {
            this.date = date
        }

        return try {
            noteDao.insertNote(newNote)
        } catch (e: Exception) {
            Timber.e(e.toString())
            -1L
        }
    }

    /**
     * Errors are logged and not rethrown, so a caller looping over migrated notes keeps going past
     * a bad one.
     */
    fun addNoteFromMigration(note: Note) {
        try {
            noteDao.insertNote(note)
        } catch (e: Exception) {
            Timber.e(e.toString())
        }
    }

    fun getNoteById(id: Long): Flow<Note> {
        return noteDao.getNoteById(id)
    }

    /**
     * Each per-field getter maps the same note flow to one field and applies distinctUntilChanged.
     * A collector of the title, for example, gets no new emission when only the description
     * changes. Equality is whatever equals means for the field's type.
     */
    fun getTitle(id: Long): Flow<String> {
        return noteDao.getNoteById(id).map {
            it.title
        }.distinctUntilChanged()
    }

    fun getDescription(id: Long): Flow<List<Description>> {
        return noteDao.getNoteById(id).map {
            it.description
        }.distinctUntilChanged()
    }

    fun getMusic(id: Long): Flow<List<Music>> {
        return noteDao.getNoteById(id).map {
            it.recordMusicList
        }.distinctUntilChanged()
    }

    fun getHashTagList(id: Long): Flow<List<Tag>> {
        return noteDao.getNoteById(id).map {
            it.hashTagList
        }.distinctUntilChanged()
    }

    fun getEmoticon(id: Long): Flow<Emoticon?> {
        return noteDao.getNoteById(id).map {
            it.emoticonElement
        }.distinctUntilChanged()
    }

    fun getStickers(id: Long): Flow<List<Sticker>> {
        return noteDao.getNoteById(id).map {
            it.stickersList
        }.distinctUntilChanged()
    }

    fun getDate(id: Long): Flow<Date?> {
        return noteDao.getNoteById(id).map {
            it.date
        }.distinctUntilChanged()
    }

    fun getBackground(id: Long): Flow<Background?> {
        return noteDao.getNoteById(id).map {
            it.backgroundElement
        }.distinctUntilChanged()
    }

    fun getNotes(): Flow<List<Note>> {
        return noteDao.getNotes()
    }

    /**
     * Keeps notes whose dateToString2 text equals that of a Calendar built from the CalendarDay.
     * The Calendar starts at the current instant and only day, month and year are overwritten, so
     * the match depends on dateToString2 ignoring time of day. CalendarDay's month is passed
     * straight into Calendar.MONTH.
     */
    fun getNotesDate(date: CalendarDay): Flow<List<Note>> {
        return noteDao.getNotes().map {
            it.filter {
                val instance = Calendar.getInstance()
                instance.set(Calendar.DAY_OF_MONTH, date.day)
                instance.set(Calendar.MONTH, date.month)
                instance.set(Calendar.YEAR, date.year)
                it.dateToString2() == instance.time.dateToString2()
            }
        }
    }

    /**
     * setMusic replaces the whole list: deleting writes an empty list.
     */
    fun deleteMusicNote(noteId: Long) {
        noteDao.setMusic(noteId, arrayListOf())
    }

    /**
     * Adding writes a one-item list, so it replaces any music already on the note rather than
     * appending.
     */
    fun addMusicToNote(noteId: Long, music: Music) {
        noteDao.setMusic(noteId, mutableListOf(music))
    }

    fun deleteNote(noteId: Long) {
        noteDao.deleteNote(noteId)
    }

    /**
     * This and the setters below skip noteId -1L, the value addNewNote returns when its insert
     * fails.
     */
    fun setDate(date: Date, noteId: Long) {
        if (noteId != -1L) {
            noteDao.setDate(noteId, date)
        }
    }

    fun setTitleNote(title: String, noteId: Long) {
        if (noteId != -1L) {
            noteDao.setTitle(noteId, title)
        }
    }

    fun setStickersList(noteId: Long, stickerList: List<Sticker>?) {
        if (noteId != -1L) {
            noteDao.setStickers(noteId, stickerList)
        }
    }

    /**
     * Unlike setHashTag, this does not check for -1L and always calls the DAO.
     */
    fun updateHash(hashTagList: List<Tag>, noteId: Long) {
        noteDao.setHashTagList(noteId, hashTagList)
    }

    fun setHashTag(hashTagList: List<Tag>, noteId: Long) {
        if (noteId != -1L)
            noteDao.setHashTagList(noteId, hashTagList)
    }

    fun setEmoticonToNote(noteId: Long, emoticon: Emoticon?) {
        if (noteId != -1L)
            noteDao.setEmoticon(noteId, emoticon)
    }

    fun setBackgroundToNote(noteId: Long, background: Background?) {
        if (noteId != -1L)
            noteDao.setBackground(noteId, background)
    }

    fun setDescriptionToDatabase(noteId: Long, description: List<Description>) {
        if (noteId != -1L)
            noteDao.setDescription(noteId, description)
    }

    fun getEmotionToMigration() = emoticonDao.getAllEmoticonList()

    fun getStickerToMigration() = stickerDao.getAllStickerList()

    /*-----------------------------------
    STATISTIC
      -----------------------------------
   */

    fun getDateFromNOtes(): Flow<List<CalendarDay>> {
        // Produces one CalendarDay per note in list order; two notes on the same day give
        // duplicate entries.
        return noteDao.getNotes().map {
            val calendarDays = arrayListOf<CalendarDay>()
            it.forEach {
                calendarDays.add(CalendarDay.from(it.getYear(), it.getMonth(), it.getDay()))
            }
            calendarDays
        }
    }

    fun getMonthStatistics(year: Int, month: Int): Flow<StatisticItem> {
        return noteDao.getNotes().map {
            val statistic = StatisticItem()
            it.forEach {
                // The month is compared as text, which gives the same result as comparing the
                // integers. The word count sums getCountWords over every description of each
                // matching note. selectedItem is overwritten each time, so it ends as the title of
                // the last matching note in list order.
                if (it.getMonth().toString() == month.toString() && it.getYear() == year) {
                    it.description.forEach {
                        statistic.countWordDescription += it.getCountWords()
                    }
                    statistic.countNotes++

                    statistic.selectedItem = it.title
                }
            }
            statistic
        }
    }

    /**
     * Lists each year once, in the order it first appears among the notes.
     */
    fun getYearsDate(): Flow<List<Int>> {
        return noteDao.getNotes().map {
            it.map {
                it.getYear()
            }.distinct()
        }
    }

    /**
     * The year argument is compared with the note year's toString, so a value with leading zeros
     * or spaces never matches any note.
     */
    fun getYearsStatistics(year: String): Flow<StatisticItem> {
        return noteDao.getNotes().map {
            val statistic = StatisticItem()
            it.forEach {
                if (it.getYear().toString() == year) {
                    it.description.forEach {
                        statistic.countWordDescription += it.getCountWords()
                    }
                    statistic.countNotes++

                    statistic.selectedItem = it.title
                }
            }
            statistic
        }
    }

    /**
     * A note counts for the day when its dateToString text equals that of the given date; totals
     * and selectedItem work as in the month statistics.
     */
    fun getDayStatistics(date: Date): Flow<StatisticItem> {
        return noteDao.getNotes().map {
            val statistic = StatisticItem()
            it.forEach { note ->
                if (note.dateToString() == date.dateToString()) {
                    note.description.forEach {
                        statistic.countWordDescription += it.getCountWords()
                    }
                    statistic.countNotes++
                    statistic.selectedItem = note.title
                }
            }
            statistic
        }
    }

    /**
     * Case-insensitive match on the title, on any description text or on any tag. An empty
     * searchText matches every note because contains("") is always true.
     */
    fun search(searchText: String) = noteDao.getNotes().map { notes ->
        notes.filter {
            it.title.contains(searchText, ignoreCase = true) ||
                    it.description.any { description ->
                        description.text.contains(
                            searchText,
                            ignoreCase = true
                        )
                    } ||
                    it.hashTagList.any { tag ->
                        tag.tag.contains(searchText, ignoreCase = true)
                    }
        }

    }

    // todoList

    fun getToDoList() = toDoDao.getToDoList()

    /**
     * insertList also writes back edited lists in the methods below, so it must replace an
     * existing list with the same id.
     */
    fun addToDoList(toDoList: TodoList) = toDoDao.insertList(toDoList)

    fun deleteToDoList(listId: Int) = toDoDao.deleteToDoList(listId)

    /**
     * Edits a copy of the items and writes the whole list back. The break matters because removing
     * inside a for-each over the same list and then continuing would throw
     * ConcurrentModificationException. Only the first item with a matching id is removed.
     */
    fun deleteItem(todoItem: TodoItem, listId: Int) {
        val list = toDoDao.getById(listId)
        val mutableList = list.listToDo.toMutableList()
        for (item in mutableList) {
            if (item.idTodoItem == todoItem.idTodoItem) {
                mutableList.remove(item)
                break
            }
        }
        list.listToDo = mutableList
        toDoDao.insertList(list)
    }

    /**
     * Toggles done on every item with this id. toMutableList copies only the list, not the items,
     * so the flips change the objects inside list.listToDo, and writing back list without
     * reassigning still saves them.
     */
    fun checkItem(item: Int, listId: Int) {
        val list = toDoDao.getById(listId)
        val mutableList = list.listToDo.toMutableList()
        for (it in mutableList) {
            if (it.idTodoItem == item) {
                it.done = !it.done
            }
        }
        toDoDao.insertList(list)
    }

    fun clearIsClicked() {
        toDoDao.clearClicked()
    }

    /**
     * Calls clearClicked before marking listId; swapping the two calls could let the clear undo
     * the new mark.
     */
    fun setActiveList(listId: Int) {
        toDoDao.clearClicked()
        toDoDao.setActiveList(listId, true)
    }

    /**
     * Inserts an item with id 0, then uses the returned row id, narrowed from Long to Int, to
     * reload the stored item with its assigned id before attaching it to the list.
     */
    fun addItemToList(text: String, listId: Int) {
        val toDo = TodoItem(0, false, text)
        val toDoIndex = toDoItemDao.insertToDoItem(toDo).toInt()
        val toDoItem = toDoItemDao.getById(toDoIndex)
        toDoDao.addItemToList(toDoItem, listId)
    }

    /**
     * Renames only the first item with a matching id, then writes the whole list back as
     * deleteItem does.
     */
    fun updateItemToList(todo: TodoItem, name: String, listId: Int) {
        val list = toDoDao.getById(listId)
        val mutableList = list.listToDo.toMutableList()
        for (it in mutableList) {
            if (it.idTodoItem == todo.idTodoItem) {
                it.name = name
                break
            }
        }
        list.listToDo = mutableList
        toDoDao.insertList(list)
    }

}
