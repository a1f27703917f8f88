package pl.weldevo.ui.mainactivity

import android.content.Context
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pl.weldevo.AppComponent
import pl.weldevo.R
import pl.weldevo.TestDatabase
import pl.weldevo.stubs.server.DiaryApiServer

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val server = DiaryApiServer()

    @Before
    fun start() {
        TestDatabase.reset()
        System.setProperty("ph.config.base_assets_url", server.start().baseUrl)
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty("ph.config.base_assets_url")
        TestDatabase.reset()
    }

    private fun launch(typeLogin: Int? = null): MainActivity {
        typeLogin?.let {
            RuntimeEnvironment.getApplication().getSharedPreferences("login_settings", Context.MODE_PRIVATE)
                .edit().putInt("login_type", it).commit()
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun MainActivity.destination(): Int? =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .navController.currentDestination?.id

    private fun <T> io(block: () -> T): T = runBlocking { withContext(Dispatchers.IO) { block() } }

    /** Waits for what MainActivity seeds in the background. */
    private fun <T> eventually(read: () -> T, done: (T) -> Boolean): T {
        repeat(100) {
            val value = read()
            if (done(value)) return value
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        return read()
    }

    @Test
    fun firstStartShowsTheWelcomeScreenAndSeedsTheDatabase() {
        val activity = launch()
        assertEquals(R.id.welcomeFragment, activity.destination())

        val repository = AppComponent.repository()
        assertEquals(1, eventually({ runBlocking { repository.getThem().first() } }) { it != null })
        val nick = activity.getString(R.string.account_first_user_nick)
        assertEquals(nick, eventually({ runBlocking { repository.getUserProfileFlow().first() }?.name }) { it != null })
        val emoticons = activity.assets.list("emoticon")!!.size
        assertEquals(emoticons, eventually({ io { repository.getEmotionToMigration() }.count { it.imageUrl.startsWith("file:") } }) { it == emoticons })
        val stickers = activity.assets.list("sticker")!!.size
        assertEquals(stickers, eventually({
            runBlocking { repository.getAllStickerFromDatabase().first() }.count { it.imageUrl.startsWith("file:") }
        }) { it == stickers })
    }

    @Test
    fun aStartWithAPinOpensThePadlock() {
        assertEquals(R.id.padlockFragment, launch(typeLogin = 2).destination())
    }

    @Test
    fun aStartAfterSkippingThePinOpensTheNotes() {
        assertEquals(R.id.mainFragment, launch(typeLogin = 3).destination())
    }
}
