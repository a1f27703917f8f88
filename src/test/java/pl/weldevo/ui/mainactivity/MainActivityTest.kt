/*
 * Robolectric tests of where the app lands on start and of what a first start stores. A fresh
 * start shows the welcome screen and seeds a theme, a user profile named by a string resource, and
 * one file-backed record per emoticon and sticker asset. typeLogin 2 leads to the padlock and
 * typeLogin 3 to the notes. Each test owns a TestApp, starts it itself and stops it after the
 * test.
 */
package pl.weldevo.ui.mainactivity

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pl.weldevo.AppComponent
import pl.weldevo.R
import pl.weldevo.TestApp
import pl.weldevo.TestApp.Companion.io

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val app = TestApp()

    @After
    fun stop() = app.stop()

    @Test
    fun firstStartShowsTheWelcomeScreenAndSeedsTheDatabase() {
        app.start()
        assertEquals(R.id.welcomeFragment, app.destination)

        val repository = AppComponent.repository()
        // getThem's first emitted value must come to 1 once seeding has run; a null value counts
        // as not yet seeded.
        assertEquals(1, app.eventually({ runBlocking { repository.getThem().first() } }) { it != null })
        val nick = app.activity.getString(R.string.account_first_user_nick)
        assertEquals(nick, app.eventually({ runBlocking { repository.getUserProfileFlow().first() }?.name }) { it != null })
        val emoticons = app.activity.assets.list("emoticon")!!.size
        // Only records whose imageUrl starts with file: are counted, and the predicate asks for
        // the exact asset count, so every file in the emoticon asset folder needs one such record.
        assertEquals(emoticons, app.eventually({ io { repository.getEmotionToMigration() }.count { it.imageUrl.startsWith("file:") } }) { it == emoticons })
        val stickers = app.activity.assets.list("sticker")!!.size
        assertEquals(stickers, app.eventually({
            runBlocking { repository.getAllStickerFromDatabase().first() }.count { it.imageUrl.startsWith("file:") }
        }) { it == stickers })
    }

    @Test
    fun aStartWithAPinOpensThePadlock() {
        assertEquals(R.id.padlockFragment, app.start(typeLogin = 2).destination)
    }

    @Test
    fun aStartAfterSkippingThePinOpensTheNotes() {
        assertEquals(R.id.mainFragment, app.start(typeLogin = 3).destination)
    }
}
