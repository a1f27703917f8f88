package pl.weldevo

import android.content.Context
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import pl.weldevo.stubs.server.DiaryApiServer
import pl.weldevo.ui.mainactivity.MainActivity

/**
 * Starts the app as a user would: a fresh database, the replacement API server on 127.0.0.1 as
 * base_assets_url and collection_api_url, then MainActivity with MyApplication from the manifest. Call stop() after.
 */
class TestApp {
    val server = DiaryApiServer()
    private lateinit var controller: ActivityController<MainActivity>
    private val crashes = mutableListOf<Throwable>()
    private val handler = Thread.getDefaultUncaughtExceptionHandler()
    lateinit var activity: MainActivity

    fun start(typeLogin: Int? = null): TestApp {
        // What the app's threads throw and nobody catches: on a device, a crash.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes.add(e) }
        TestDatabase.reset()
        server.start().baseUrl.let { url -> SERVER_SETTINGS.forEach { System.setProperty(it, url) } }
        typeLogin?.let {
            RuntimeEnvironment.getApplication().getSharedPreferences("login_settings", Context.MODE_PRIVATE)
                .edit().putInt("login_type", it).commit()
        }
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller.get()
        idle()
        return this
    }

    /**
     * Destroys the activity, which clears its view models: their coroutines, and the Room
     * transaction threads those hold, end with the test. Fails the test if the app crashed.
     */
    fun stop() {
        if (this::controller.isInitialized) {
            controller.pause().stop().destroy()
            idle()
        }
        server.stop()
        SERVER_SETTINGS.forEach { System.clearProperty(it) }
        TestDatabase.reset()
        Thread.setDefaultUncaughtExceptionHandler(handler)
        assertEquals(emptyList<Throwable>(), crashes)
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Turns the screen: the activity is rebuilt from its saved state. */
    fun recreate() {
        controller.recreate()
        activity = controller.get()
        idle()
    }

    val navController: NavController
        get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    val destination: Int? get() = navController.currentDestination?.id

    /** The fragment the nav host shows now. */
    val screen: Fragment
        get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment!!

    /** A view of the screen shown now. */
    fun view(id: Int): View = screen.requireView().findViewById(id)

    fun click(id: Int) = view(id).performClick().also { idle() }

    /** Reads until done says yes (the app works in the background), idling the main looper between reads. */
    fun <T> eventually(read: () -> T, done: (T) -> Boolean): T {
        repeat(100) {
            val value = read()
            if (done(value)) return value
            idle()
            Thread.sleep(50)
        }
        return read()
    }

    companion object {
        /** Remote config keys of the diary API and the app-collection API, both served by the replacement server. */
        val SERVER_SETTINGS = listOf("ph.config.base_assets_url", "ph.config.collection_api_url")

        /** Room refuses blocking calls on the main thread, which is the test's thread. */
        fun <T> io(block: () -> T): T = runBlocking { withContext(Dispatchers.IO) { block() } }
    }
}
