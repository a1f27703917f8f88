/*
 * Reaches the premium screen through a paid diary theme and checks its five slides, five tabs and
 * the first slide's text. It then shows that the buy button neither leaves the screen nor grants a
 * purchase, and that back returns to the theme list.
 */
package pl.weldevo.ui.premium

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pl.weldevo.R
import pl.weldevo.TestApp
import pl.weldevo.utils.PhUtils

@RunWith(RobolectricTestRunner::class)
class PremiumTest {
    private val app = TestApp()

    @After
    fun stop() = app.stop()


    @Test
    fun aPremiumThemeTileOpensTheFeatureSlidesWhoseBuyButtonGrantsNothing() {
        app.start(typeLogin = 3)
        app.click(R.id.menuButton)
        app.click(R.id.menuItemThem)
        app.click(R.id.diaryThem3)
        assertEquals(R.id.premiumFragment, app.destination)

        val pager = app.view(R.id.premiumViewPager) as ViewPager2
        assertEquals(5, pager.adapter!!.itemCount)
        assertEquals(5, (app.view(R.id.into_tab_layout) as TabLayout).tabCount)
        // ViewPager2 keeps its pages in an internal RecyclerView as its first child; measuring and
        // laying that out at 1080 by 1920 creates the first page's view holder.
        val slides = (pager.getChildAt(0) as RecyclerView).apply {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
        }
        assertEquals(app.activity.getString(R.string.premium_list_unlock_elements),
            slides.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.premiumText).text)

        app.click(R.id.premiumBuyButton)
        assertEquals(R.id.premiumFragment, app.destination)
        // The screen stays open and PhUtils reports no active purchase after the buy tap.
        assertFalse(PhUtils.hasActivePurchase())
        app.click(R.id.backButton)
        assertEquals(R.id.diaryThemFragment, app.destination)
    }
}
