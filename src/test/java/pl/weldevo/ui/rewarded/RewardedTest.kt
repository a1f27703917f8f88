package pl.weldevo.ui.rewarded

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import pl.weldevo.AppComponent
import pl.weldevo.R
import pl.weldevo.TestApp
import pl.weldevo.TestApp.Companion.io
import pl.weldevo.data.local.DiaryDatabase

@RunWith(RobolectricTestRunner::class)
class RewardedTest {
    private val app = TestApp()

    @After
    fun stop() = app.stop()

    private fun lockedPackages() = runBlocking { DiaryDatabase.getInstance(app.activity).getPackageDao().getAllPackages().first() }.map { it.packageId }

    @Test
    fun watchingAnAdUnlocksTheShownPackage() {
        app.start(typeLogin = 3)
        val repository = AppComponent.repository()
        app.eventually({ io { repository.getStickerToMigration() }.size }) { it >= 44 }
        app.activity.findViewById<View>(R.id.collectionButton).performClick(); app.idle()
        app.screen.requireView().findViewById<View>(R.id.accountStickers).performClick(); app.idle()
        app.screen.requireView().findViewById<View>(R.id.stickerRewardedAd).performClick(); app.idle()
        assertEquals(R.id.rewardedFragment, app.destination)
        val pager = app.screen.requireView().findViewById<ViewPager2>(R.id.rewardedViewPager)
        app.eventually({ pager.adapter!!.itemCount }) { it == 20 }

        app.screen.requireView().findViewById<View>(R.id.rewardedButton).performClick(); app.idle()
        assertEquals(app.activity.getString(R.string.reward_has_been_unlocked), ShadowToast.getTextOfLatestToast())
        assertEquals((2..20).toList(), app.eventually({ io { lockedPackages() } }) { 1 !in it })
        app.eventually({ pager.adapter!!.itemCount }) { it == 19 }

        // The page now shown is package 2: the next ad unlocks it.
        app.screen.requireView().findViewById<View>(R.id.rewardedButton).performClick(); app.idle()
        assertEquals((3..20).toList(), app.eventually({ io { lockedPackages() } }) { 2 !in it })
    }
}
