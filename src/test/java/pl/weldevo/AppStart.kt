package pl.weldevo

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import pl.weldevo.stubs.server.DiaryApiServer
import pl.weldevo.ui.mainactivity.MainActivity
import java.io.File

/**
 * The app's start in its host: Robolectric launches MainActivity with MyApplication from the
 * manifest, with the replacement API server on 127.0.0.1 unless base_assets_url is set (and
 * collection_api_url pointing at the same server unless set), prints the
 * texts the first screen shows and saves a picture of it to target/first-screen.png.
 * Run with README's start command; it is not part of the test suite.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        val server = if (System.getProperty(BASE_URL_SETTING) == null) DiaryApiServer().start() else null
        server?.let { System.setProperty(BASE_URL_SETTING, it.baseUrl) }
        System.getProperty(COLLECTION_URL_SETTING) ?: System.setProperty(COLLECTION_URL_SETTING, System.getProperty(BASE_URL_SETTING))
        try {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            repeat(20) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(100)
            }
            val root = activity.window.decorView
            println("First screen (${activity.javaClass.simpleName}, API ${System.getProperty(BASE_URL_SETTING)}):")
            texts(root).forEach { println("  $it") }

            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val png = File("target/first-screen.png")
            png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Picture: ${png.absolutePath}")
        } finally {
            server?.stop()
        }
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    companion object {
        const val BASE_URL_SETTING = "ph.config.base_assets_url"
        const val COLLECTION_URL_SETTING = "ph.config.collection_api_url"
    }
}
