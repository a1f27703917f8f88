/*
 * Checks that content in the legacy Realm database is carried into the repository when the app
 * starts past the PIN. That content is two emoticons, a sticker, pack flags and one diary card
 * with photo, tag and song. The test also checks that the migration popup closes afterwards. The
 * Realm content is written before start, and the default Realm is deleted after each test.
 */
package pl.weldevo.ui.mainactivity

import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmList
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import pl.weldevo.AppComponent
import pl.weldevo.TestApp
import pl.weldevo.TestApp.Companion.io
import pl.weldevo.data.realmmodels.DiaryCard
import pl.weldevo.data.realmmodels.Emoticon
import pl.weldevo.data.realmmodels.Pack
import pl.weldevo.data.realmmodels.PackageElements
import pl.weldevo.data.realmmodels.Photo
import pl.weldevo.data.realmmodels.Sticker
import pl.weldevo.data.realmmodels.Tag
import pl.weldevo.data.realmmodels.UserSong
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class MigrationTest {
    private val app = TestApp()

    @After
    fun stop() {
        app.stop()
        // Deleting the default Realm after the app stops leaves no legacy content for the next
        // test to migrate again.
        Realm.deleteRealm(RealmConfiguration.Builder().build())
    }

    /**
     * Sticker is filled in after construction, so this builds one carrying only id and name.
     */
    private fun sticker(id: Long, name: String) = Sticker().apply { this.id = id; this.name = name }

    @Test
    fun legacyCollectionAndNotesMoveToRoomBehindThePopup() {
        val card = DiaryCard().apply {
            id = 4; title = "Old day"; text = "It rained"; date = Date(1600000000000)
            emoticon = Emoticon(1, "emoticon_party_2")
            stickersList = RealmList(sticker(7, "sticker_whale"))
            photos = RealmList(Photo("/sdcard/a.jpg"))
            tag = RealmList(Tag().apply { this.id = 3; this.tag = "rain" })
            userSong = UserSong().apply { this.id = 9; name = "Song"; url = "content://song" }
        }
        // Both pack flags live in one PackageElements record with id 1; which items end up free
        // depends on them.
        val packs = PackageElements().apply { id = 1; packs = RealmList(Pack(1, true), Pack(3, false)) }
        Realm.addLegacyContent(Realm.DEFAULT_REALM_NAME,
            Emoticon(1, "emoticon_party_2"), Emoticon(2, "emoticon_sleepy_1"), sticker(7, "sticker_whale"), packs, card)
        app.start(typeLogin = 3)

        val repository = AppComponent.repository()
        val note = app.eventually({ runBlocking { repository.getNotes().first() } }) { it.isNotEmpty() }.single()
        // The migrated note gets id 5, not the legacy card's id 4.
        assertEquals(5L, note.id)
        assertEquals("Old day", note.title)
        // Text and urlPhoto of each entry are joined: the card text becomes a type 1 entry, the
        // photo path a type 0 entry, and an empty type 1 entry follows the photo.
        assertEquals(listOf("It rained" to 1, "/sdcard/a.jpg" to 0, "" to 1), note.description.map { (it.text + it.urlPhoto) to it.resourceType })
        // Legacy resource names map to asset file names: emoticon_party_2 becomes party_2.webp, as
        // sticker_whale becomes whale.webp.
        assertEquals("party_2.webp", note.emoticonElement?.name)
        assertEquals(listOf("whale.webp"), note.stickersList.map { it.name })
        assertEquals("content://song", note.recordMusicList.single().url)
        assertEquals("rain", note.hashTagList.single().tag)

        // Legacy items and the unlocked pack 3 (emoticons 106-108, stickers 110-114) are free.
        val freeEmoticons = app.eventually({ io { repository.getEmotionToMigration() }.filter { !it.paid }.map { it.idEmoticon } }) { 106 in it }
        // Besides pack 3's range, 105 and 109 must be free: the ids the two legacy emoticons end
        // up with.
        assertTrue(freeEmoticons.containsAll(listOf(105, 109, 106, 107, 108)))
        val freeStickers = io { repository.getStickerToMigration() }.filter { !it.paid }.map { it.idSticker }
        assertTrue(freeStickers.containsAll(listOf(120, 110, 111, 112, 113, 114)))
        // Sticker 116 is neither legacy nor in pack 3's range, so it must stay paid, which shows
        // that not every sticker is freed.
        assertFalse(116 in freeStickers)

        val popup = ShadowDialog.getLatestDialog()
        assertTrue(popup != null)
        // The popup must exist after start; eventually is asked for isShowing once it reads false,
        // and assertFalse checks that final state.
        assertFalse(app.eventually({ popup.isShowing }) { !it })
    }
}
