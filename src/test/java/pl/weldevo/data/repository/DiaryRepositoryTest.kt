/*
 * Tests the DiaryRepository the app's own component builds, against the replacement API server,
 * whose address is set as base_assets_url before each test. Room is reset before and after every
 * test. The catalog sync Flows emit State values; synced() collects them until a Success holds
 * enough rows, so a test can check both the order of states and the final data. Other tests cover
 * buying a package, note search, the one-time move of legacy preferences and reading legacy Realm
 * content through DatabaseInteractor.
 */
package pl.weldevo.data.repository

import android.content.Context
import com.google.gson.Gson
import io.realm.Realm
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pl.weldevo.AppComponent
import pl.weldevo.TestApp.Companion.io
import pl.weldevo.TestDatabase
import pl.weldevo.data.realmmodels.DiaryCard
import pl.weldevo.data.realmmodels.SettingsPin
import pl.weldevo.data.roommodels.Description
import pl.weldevo.data.roommodels.Emoticon
import pl.weldevo.data.roommodels.Note
import pl.weldevo.data.roommodels.State
import pl.weldevo.data.roommodels.Tag
import pl.weldevo.di.module.SharedPreferencesModule
import pl.weldevo.di.module.realm.DatabaseInteractor
import pl.weldevo.stubs.server.DiaryApiServer
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class DiaryRepositoryTest {
    /**
     * JUnit creates a new test instance per test method, so each test starts and stops its own
     * server.
     */
    private val server = DiaryApiServer()

    @Before
    fun start() {
        TestDatabase.reset()
        // start() returns the server, whose baseUrl becomes the property before any test asks the
        // component for the repository.
        System.setProperty(BASE_URL, server.start().baseUrl)
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty(BASE_URL)
        TestDatabase.reset()
    }

    /**
     * Records every state, up to and including the first Success with at least atLeast rows;
     * first() then cancels the flow. If that takes more than 20 seconds, withTimeout throws and
     * the test fails. For example, with atLeast 24 the list might read Loading, Success(24 rows).
     */
    private fun <T> synced(flow: Flow<State<List<T>>>, atLeast: Int): List<State<List<T>>> = runBlocking {
        val states = mutableListOf<State<List<T>>>()
        withTimeout(20_000) {
            flow.first { states.add(it); it is State.Success && it.data.size >= atLeast }
        }
        states
    }

    @Test
    fun catalogSyncsGoFromLoadingToSuccessWithTheRowsInRoom() {
        val repository = AppComponent.repository()
        val emoticons = synced(repository.getAllEmoticonFromApiAddToDatabase(), 24)
        // Loading comes first, before any data from Room or the server.
        assertTrue(emoticons.first() is State.Loading)
        // Catalog URLs are built on the configured server, so emoticon 100's URL starts with the
        // test server's address.
        assertTrue((emoticons.last() as State.Success).data.any { it.idEmoticon == 100 && it.url.startsWith(server.baseUrl) })
        assertEquals(40, (synced(repository.getAllStickerFromApiAddToDatabase(), 40).last() as State.Success).data.size)
        assertEquals(14, (synced(repository.getAllBackgroundFromApiAddToDatabase(), 14).last() as State.Success).data.size)
        val packages = (synced(repository.getPackageFromApiAddToDatabase(), 20).last() as State.Success).data
        // Every synced package is paid and lists five stickers and three emoticons.
        assertTrue(packages.all { it.paid && it.stickersId.size == 5 && it.emoticonsId.size == 3 })
    }

    @Test
    fun serverDownGivesAnErrorThenFollowsRoom() {
        // Stopped before the repository is used, so every request fails.
        server.stop()
        val repository = AppComponent.repository()
        // Two rows are stored before the sync starts, so Room already has data to emit.
        runBlocking { repository.addOfflineEmoticon(arrayOf("scared_0.webp", "happy_2.webp")) }
        val states = mutableListOf<State<List<Emoticon>>>()
        runBlocking {
            withTimeout(20_000) {
                repository.getAllEmoticonFromApiAddToDatabase().first {
                    states.add(it)
                    // On Error, a third row is added; the loop ends only when Room emits that as a
                    // Success of three. The expected order is index 1 holding the two seeded rows,
                    // then the Error at index 2.
                    if (it is State.Error) repository.addOfflineEmoticon(arrayOf("scared_0.webp", "happy_2.webp", "neutral_1.webp"))
                    it is State.Success && it.data.size == 3
                }
            }
        }
        assertEquals(listOf("scared_0.webp", "happy_2.webp"), (states[1] as State.Success).data.map { it.name })
        assertTrue(states[2] is State.Error)
    }

    @Test
    fun unlockingAPackageUnlocksItsFiveStickersAndThreeEmoticons() {
        val repository = AppComponent.repository()
        synced(repository.getAllEmoticonFromApiAddToDatabase(), 24)
        synced(repository.getAllStickerFromApiAddToDatabase(), 40)
        // The package bought below must be one the server offered, so both catalogs are synced
        // first.
        val pack = (synced(repository.getPackageFromApiAddToDatabase(), 20).last() as State.Success).data.first()
        // Ids still marked paid, read before and after the purchase so the two sets can be
        // compared.
        fun lockedStickers() = runBlocking { repository.getAllStickerFromDatabase().first() }.filter { it.paid }.map { it.idSticker }.toSet()
        fun lockedEmoticons() = io { repository.getEmotionToMigration() }.filter { it.paid }.map { it.idEmoticon }.toSet()
        val stickersBefore = lockedStickers()
        val emoticonsBefore = lockedEmoticons()
        io { repository.setBuyPackage(pack) }

        // Set difference: exactly the package's ids leave the locked set, and every other locked
        // item stays locked.
        assertEquals(stickersBefore - pack.stickersId.toSet(), lockedStickers())
        assertEquals(emoticonsBefore - pack.emoticonsId.toSet(), lockedEmoticons())
        // A bought package no longer appears in the next sync's result.
        assertFalse(runBlocking { repository.getPackageFromApiAddToDatabase().first { it is State.Success } as State.Success }
            .data.any { it.packageId == pack.packageId })
    }

    private fun addNotes(repository: DiaryRepository) = io {
        // Two notes share 5 March 2024 at 10:00; the third falls on 1 June.
        val day = Calendar.getInstance().apply { set(2024, Calendar.MARCH, 5, 10, 0) }.time
        repository.addNoteFromMigration(Note(title = "Zoo trip", date = day,
            description = listOf(Description(0, "we saw two lions", "", Description.TEXT))))
        repository.addNoteFromMigration(Note(title = "Rain", date = day, hashTagList = listOf(Tag(0, "weather"))))
        repository.addNoteFromMigration(Note(title = "Birthday",
            date = Calendar.getInstance().apply { set(2024, Calendar.JUNE, 1, 10, 0) }.time))
        day
    }

    @Test
    fun searchFindsNotesByTitleTextAndHashtag() {
        val repository = AppComponent.repository()
        addNotes(repository)
        fun titles(text: String) = runBlocking { repository.search(text).first() }.map { it.title }
        // Matching ignores case and covers titles ("zoo" finds "Zoo trip"), description text
        // ("LIONS" finds "we saw two lions") and hashtag prefixes ("weath" finds Rain's
        // "weather").
        assertEquals(listOf("Zoo trip"), titles("zoo"))
        assertEquals(listOf("Zoo trip"), titles("LIONS"))
        assertEquals(listOf("Rain"), titles("weath"))
        assertEquals(listOf<String>(), titles("snow"))
    }

    @Test
    fun legacySettingsMoveOnce() {
        // The legacy store is a Gson-encoded SettingsPin under the SETTINGS key in the SETTINGS
        // file, with a PIN set to 4321.
        RuntimeEnvironment.getApplication().getSharedPreferences("SETTINGS", Context.MODE_PRIVATE).edit()
            .putString("SETTINGS", Gson().toJson(SettingsPin(SettingsPin.pinIsSet, "4321", null))).commit()
        val preferences: SharedPreferencesModule = AppComponent.provided("sharedPreferencesModuleProvider")
        // The first call moves the data and reports true; the second, at the end, reports false
        // because nothing is left to move.
        assertTrue(preferences.migrationIfNeeded())
        assertEquals(2, preferences.getTypeLogin())
        assertEquals("4321", preferences.getPin())
        assertEquals("email", preferences.getEmail())
        assertFalse(preferences.migrationIfNeeded())
    }

    @Test
    fun databaseInteractorReturnsWhatTheLegacyRealmHolds() {
        // A DiaryCard is placed in the default realm before the interactor is built; the finally
        // block deletes that realm whether or not the assertion passes.
        Realm.addLegacyContent(Realm.DEFAULT_REALM_NAME, DiaryCard().apply { id = 7; title = "Old diary" })
        try {
            val interactor: DatabaseInteractor = AppComponent.provided("provideInteractorProvider")
            assertEquals(listOf("Old diary"), interactor.getDiaryCardList().map { it.title })
        } finally {
            Realm.deleteRealm(io.realm.RealmConfiguration.Builder().build())
        }
    }

    companion object {
        const val BASE_URL = "ph.config.base_assets_url"
    }
}
