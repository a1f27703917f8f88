/*
 * Tests the rewarded-ad screen for sticker packages. It is reached from the collection button
 * through the stickers tab and lists 20 packages. Each tap on the rewarded button unlocks the
 * package on the current page and removes it from the pager. A second test adds a 21st package and
 * then stores its stickers, expecting the adapter to report changed items. Both tests wait until
 * at least 44 stickers are stored before opening the screen.
 */
package pl.weldevo.ui.rewarded

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import pl.weldevo.AppComponent
import pl.weldevo.R
import pl.weldevo.TestApp
import pl.weldevo.TestApp.Companion.io
import pl.weldevo.data.local.DiaryDatabase
import pl.weldevo.data.roommodels.Packages
import pl.weldevo.data.roommodels.Sticker

@RunWith(RobolectricTestRunner::class)
class RewardedTest {
    private val app = TestApp()

    @After
    fun stop() = app.stop()

    /**
     * Reads package ids from the Room DAO directly; the ids still stored are treated as the locked
     * packages, so unlocking package 1 leaves 2 through 20.
     */
    private fun lockedPackages() = runBlocking { DiaryDatabase.getInstance(app.activity).getPackageDao().getAllPackages().first() }.map { it.packageId }

    /**
     * Each tap is followed by idle so navigation finishes before the next view is looked up in the
     * new screen.
     */
    private fun openPackages(): ViewPager2 {
        app.activity.findViewById<View>(R.id.collectionButton).performClick(); app.idle()
        app.screen.requireView().findViewById<View>(R.id.accountStickers).performClick(); app.idle()
        app.screen.requireView().findViewById<View>(R.id.stickerRewardedAd).performClick(); app.idle()
        assertEquals(R.id.rewardedFragment, app.destination)
        val pager = app.screen.requireView().findViewById<ViewPager2>(R.id.rewardedViewPager)
        // Twenty pages are expected, one per stored package.
        app.eventually({ pager.adapter!!.itemCount }) { it == 20 }
        return pager
    }

    @Test
    fun watchingAnAdUnlocksTheShownPackage() {
        app.start(typeLogin = 3)
        val repository = AppComponent.repository()
        app.eventually({ io { repository.getStickerToMigration() }.size }) { it >= 44 }
        val pager = openPackages()

        app.screen.requireView().findViewById<View>(R.id.rewardedButton).performClick(); app.idle()
        assertEquals(app.activity.getString(R.string.reward_has_been_unlocked), ShadowToast.getTextOfLatestToast())
        // Package 1, shown first, goes: the stored ids become 2 through 20 and the pager drops to
        // 19 pages.
        assertEquals((2..20).toList(), app.eventually({ io { lockedPackages() } }) { 1 !in it })
        app.eventually({ pager.adapter!!.itemCount }) { it == 19 }

        // The page now shown is package 2: the next ad unlocks it.
        app.screen.requireView().findViewById<View>(R.id.rewardedButton).performClick(); app.idle()
        assertEquals((3..20).toList(), app.eventually({ io { lockedPackages() } }) { 2 !in it })
    }

    /**
     * Launches the block on Dispatchers.IO and hands eventually the job's completion flag; nothing
     * from the block is returned.
     */
    private fun write(block: suspend () -> Unit) {
        val job = CoroutineScope(Dispatchers.IO).launch { block() }
        app.eventually({ job.isCompleted }) { it }
    }

    /** Stickers of a package that are stored after it is shown are drawn into its row. */
    @Test
    fun stickersStoredAfterTheirPackageIsShownRedrawItsRow() {
        app.start(typeLogin = 3)
        app.eventually({ io { AppComponent.repository().getStickerToMigration() }.size }) { it >= 44 }
        val pager = openPackages()
        val database = DiaryDatabase.getInstance(app.activity)
        // The paid package 21 lists ids 901 to 905, the stickers that are only stored further
        // down.
        write { database.getPackageDao().insertPackages(Packages(21, 21, "", "", listOf(103, 104, 105), (901..905).toList(), paid = true)) }
        app.eventually({ pager.adapter!!.itemCount }) { it == 21 }
        var redrawn = 0
        // The observer adds up changed item counts; it is registered after package 21 appears, so
        // only the later sticker write can count.
        pager.adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) { redrawn += itemCount }
        })
        write { database.getStickerDao().insertStickerList((901..905).map { Sticker(it, true, 0, "", "", "", "file:///android_asset/sticker/$it.webp", "$it.webp") }) }
        // A positive count means at least one row was reported changed after the stickers were
        // stored.
        assertTrue(app.eventually({ redrawn }) { it > 0 } > 0)
    }
}
