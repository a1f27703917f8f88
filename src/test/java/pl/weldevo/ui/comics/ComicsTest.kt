/*
 * Drives the comics screens end to end under Robolectric. A German locale is set, the app starts
 * with login type 3, the grid is opened from the main screen and comic 1 is opened in the preview.
 * Pages are then stepped through with the next and skip-to-last buttons. At each step the test
 * checks the page number label and the translation list, which stays empty for a locked comic
 * until its rewarded ad button is clicked. The repository's comics list is read directly to
 * confirm which comics end up marked paid.
 */
package pl.weldevo.ui.comics

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pl.weldevo.AppComponent
import pl.weldevo.R
import pl.weldevo.TestApp
import pl.weldevo.core.newlanguage.ChangeLanguageHelper
import pl.weldevo.data.roommodels.Comics

@RunWith(RobolectricTestRunner::class)
class ComicsTest {
    private val app = TestApp()

    @After
    fun stop() {
        // Undoes the German locale set in the test, on the same application object, before the app
        // is stopped.
        ChangeLanguageHelper.setLocale("en", RuntimeEnvironment.getApplication())
        app.stop()
    }

    /**
     * Measures and lays out at a fixed 1080 by 1920 pixels so that view holders exist. Without a
     * layout pass, findViewHolderForAdapterPosition returns null and the callers' !! throws.
     */
    private fun RecyclerView.layOut() {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }
    /**
     * Reads the adapter's submitted list rather than its rows, so the check does not depend on
     * layout.
     */
    private fun translations() = ((app.view(R.id.translateRecyclerView) as RecyclerView).adapter as ListAdapter<*, *>).currentList
    private fun text(id: Int) = (app.view(id) as TextView).text.toString()
    /**
     * ViewPager2 keeps its pages in an internal RecyclerView as its first child. This lays it out
     * and returns the item view at the position, so page(1) is the second comic.
     */
    private fun page(position: Int): View = ((app.view(R.id.comicsViewPager) as ViewPager2).getChildAt(0) as RecyclerView)
        .also { it.layOut() }.findViewHolderForAdapterPosition(position)!!.itemView

    @Test
    fun aComicIsReadPageByPageWithTranslationsAndALockedPageUnlocksByRewardedAd() {
        ChangeLanguageHelper.setLocale("de", RuntimeEnvironment.getApplication())
        app.start(typeLogin = 3)
        val repository = AppComponent.repository()
        // Waits until three comics are stored before opening the screen, so the grid count checked
        // below is the seeded data.
        app.eventually({ runBlocking { repository.getComicsList().first() }.size }) { it == 3 }
        app.click(R.id.comicsButton)
        assertEquals(R.id.comicsFragment, app.destination)

        val grid = app.view(R.id.comicsRecyclerView) as RecyclerView
        app.eventually({ grid.adapter!!.itemCount }) { it == 3 }
        grid.layOut()
        // The grid's order is not assumed: the position of the comic with id 1 is looked up in the
        // adapter's current list.
        val first = (grid.adapter as ListAdapter<*, *>).currentList.indexOfFirst { (it as Comics).id == 1 }
        grid.findViewHolderForAdapterPosition(first)!!.itemView.performClick()
        app.idle()
        assertEquals(R.id.comicsPreviewFragment, app.destination)
        assertEquals("1", text(R.id.comicsNumberPage))
        // Translations carry the "de:" prefix, matching the German locale chosen before the start.
        assertEquals(listOf("de: text 1", "de: text 2"), translations())

        // Comic 2 is locked: no translations until a rewarded ad unlocks it.
        app.click(R.id.comicsNextButton)
        assertEquals("2", text(R.id.comicsNumberPage))
        assertEquals(emptyList<String>(), translations())
        page(1).findViewById<View>(R.id.showAdButton).performClick()
        app.idle()
        assertEquals(listOf("de: text 3"), app.eventually({ translations() }) { it.isNotEmpty() })
        assertEquals(View.VISIBLE, app.view(R.id.translateRecyclerView).visibility)
        assertEquals(View.GONE, app.eventually({ page(1).findViewById<View>(R.id.showAdButton).visibility }) { it == View.GONE })

        // The premium offer grants nothing: comic 3 stays locked.
        app.click(R.id.comicsSkipToLastButton)
        assertEquals("3", text(R.id.comicsNumberPage))
        page(2).findViewById<View>(R.id.buyPremiumButton).performClick()
        app.idle()
        // Sorted by id, the paid flags read false, false, true: comics 1 and 2 are open and comic
        // 3 stays paid after the premium click.
        assertEquals(listOf(false, false, true), runBlocking { repository.getComicsList().first() }.sortedBy { it.id }.map { it.paid })
    }
}
