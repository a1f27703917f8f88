/*
 * A Robolectric test of the wallpaper flow: a wallpaper marked paid in the database is opened from
 * the grid, unlocked with the ad button and then set on the device. It reads and writes the
 * wallpaper table through the DAO inside the io helper. It checks navigation through
 * app.destination and checks the device wallpaper through Robolectric's WallpaperManager shadow.
 */
package pl.weldevo.ui.wallpaper

import android.app.WallpaperManager
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pl.weldevo.R
import pl.weldevo.ui.rows
import pl.weldevo.TestApp
import pl.weldevo.TestApp.Companion.io
import pl.weldevo.data.local.DiaryDatabase
import pl.weldevo.data.roommodels.Wallpaper

@RunWith(RobolectricTestRunner::class)
class WallpaperTest {
    private val app = TestApp()

    @After
    fun stop() = app.stop()


    @Test
    fun aLockedWallpaperUnlocksByRewardedAdAndIsSetOnTheDevice() {
        app.start(typeLogin = 3)
        val dao = DiaryDatabase.getInstance(app.activity).getWallpaperDao()
        // Waits until all 12 wallpapers are in the table, so that id 3 exists before
        // buyWallpaper(3, true) marks it paid.
        app.eventually({ io { dao.getAllWallpaperList() }.size }) { it == 12 }
        io { dao.buyWallpaper(3, true) }
        app.click(R.id.wallpaperButton)
        assertEquals(R.id.wallpaperFragment, app.destination)

        val list = app.view(R.id.wallpaperRecyclerView) as RecyclerView
        app.eventually({ (list.adapter as ListAdapter<*, *>).currentList }) { l -> l.any { (it as Wallpaper).id == 3 && it.paid } }
        list.rows()
        // The position of id 3 is looked up in the adapter's current list rather than assumed,
        // because the list's order decides where that wallpaper sits.
        val position = (list.adapter as ListAdapter<*, *>).currentList.indexOfFirst { (it as Wallpaper).id == 3 }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        app.idle()
        assertEquals(R.id.wallpaperPreviewFragment, app.destination)
        // While the wallpaper is locked, the preview shows the ad button and keeps the set button
        // INVISIBLE.
        app.eventually({ app.view(R.id.showAdButton).visibility }) { it == View.VISIBLE }
        assertEquals(View.INVISIBLE, app.view(R.id.setWallpaperButton).visibility)

        app.click(R.id.showAdButton)
        assertEquals(View.VISIBLE, app.eventually({ app.view(R.id.setWallpaperButton).visibility }) { it == View.VISIBLE })
        // After the ad, the test expects the set button to be visible and the stored paid flag of
        // id 3 to be false, so the unlock is checked both on screen and in the database.
        assertEquals(false, io { dao.getAllWallpaperList() }.single { it.id == 3 }.paid)

        app.click(R.id.setWallpaperButton)
        // The set button opens a DialogFragment in the screen's child fragment manager; single()
        // fails the test if there is none or more than one. Clicking its buyPremiumButton is what
        // sets the wallpaper.
        val dialog = app.screen.childFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        dialog.requireView().findViewById<View>(R.id.buyPremiumButton).performClick()
        app.idle()
        val manager = shadowOf(WallpaperManager.getInstance(app.activity))
        // The shadow keeps the bitmap set for FLAG_SYSTEM, and a non-null bitmap shows that the
        // wallpaper was applied.
        assertTrue(app.eventually({ manager.getBitmap(WallpaperManager.FLAG_SYSTEM) }) { it != null } != null)
    }
}
