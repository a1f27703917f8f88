/*
 * Drives the collection screens of the running app through TestApp and checks what a user would
 * see. openCollection() starts the app with a stored login type, waits until the sticker and
 * emoticon catalogs from the replacement server are in the database, then taps the collection
 * button. Galleries show "collected unlocked/total" counters. Locked items open a dialog whose ad
 * button unlocks them, and tests wait on those texts with eventually() because the work runs in
 * the background. The premium flag is a static that premiumUnlocksEveryGalleryItem sets, so @After
 * clears it before stopping the app.
 */
package pl.weldevo.ui.account

import android.content.pm.PackageInfo
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.LineChart
import com.telriro.premiumhelper.PremiumHelper
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pl.weldevo.AppComponent
import pl.weldevo.R
import pl.weldevo.ui.rows
import pl.weldevo.TestApp
import pl.weldevo.TestApp.Companion.io
import pl.weldevo.data.local.DiaryDatabase
import pl.weldevo.data.roommodels.Avatar
import pl.weldevo.data.roommodels.Background
import pl.weldevo.data.roommodels.CollectionUnicorn
import pl.weldevo.data.roommodels.Description
import pl.weldevo.data.roommodels.Emoticon
import pl.weldevo.data.roommodels.Note
import pl.weldevo.data.roommodels.Sticker
import pl.weldevo.data.roommodels.Wallpaper
import pl.weldevo.ui.account.statistics.CalendarItem
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class AccountTest {
    private val app = TestApp()
    /**
     * A getter rather than a stored value, so the component is asked on each use, after the app
     * has started.
     */
    private val repository get() = AppComponent.repository()

    @After
    fun stop() {
        // The flag outlives the test, so it is cleared before the next test's app starts.
        PremiumHelper.activePurchaseForTests = false
        app.stop()
    }

    private fun text(id: Int) = (app.view(id) as TextView).text.toString()
    /**
     * Takes the most recently added DialogFragment; requireView() throws if there is no dialog or
     * it has no view, so calling this also checks that a dialog opened.
     */
    private fun dialog(): View = app.activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last().requireView()

    /** Opens the collection from the notes screen, waiting for the catalogs to arrive. */
    private fun openCollection() {
        app.start(typeLogin = 3)
        // The later premium counters expect 44 stickers and 30 emoticons, so the catalogs must be
        // at least that full before the screen opens.
        app.eventually({ io { repository.getStickerToMigration() }.size }) { it >= 44 }
        app.eventually({ io { repository.getEmotionToMigration() }.size }) { it >= 30 }
        app.activity.findViewById<View>(R.id.collectionButton).performClick()
        app.idle()
        assertEquals(R.id.myAccountFragment, app.destination)
    }

    /** Wallpaper 3 is locked once the twelve wallpapers are stored. */
    private fun lockWallpaperThree() {
        val wallpapers = DiaryDatabase.getInstance(app.activity).getWallpaperDao()
        // All twelve rows are awaited first; otherwise the counters would not read out of twelve
        // as the tests expect.
        app.eventually({ io { wallpapers.getAllWallpaperList() }.size }) { it == 12 }
        io { wallpapers.buyWallpaper(3, true) }
    }

    /**
     * eventually returns the last read after its retries run out, so on failure the message shows
     * the text actually on screen.
     */
    private fun waitText(id: Int, expected: String) = assertEquals(expected, app.eventually({ text(id) }) { it == expected })

    /** Taps the first item of the grid that the predicate picks, after the grid has filled. */
    private fun tapItem(recycler: Int, pick: (Any) -> Boolean) {
        val list = app.view(recycler) as RecyclerView
        // indexOfFirst gives -1 until the item is in the adapter's current list, which is what the
        // wait checks.
        val position = app.eventually({ (list.adapter as ListAdapter<*, *>).currentList.indexOfFirst(pick) }) { it >= 0 }
        // Lays the grid out on a tall screen so the picked position has a bound view holder;
        // otherwise the lookup below returns null and the !! throws.
        list.rows()
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        app.idle()
    }

    @Test
    fun theCollectionCountsUnlockedItemsOfEachKind() {
        openCollection()
        val emoticons = io { repository.getEmotionToMigration() }
        val stickers = io { repository.getStickerToMigration() }
        // Backgrounds come from a Flow rather than a blocking call and are awaited until all 26
        // are present.
        val backgrounds = app.eventually({ runBlocking { repository.accountQuantityBackground().first() } }) { it.size >= 26 }
        // Each counter reads the number of items with paid false, then the total, worked out from
        // the same rows the screen reads.
        waitText(R.id.accountQuantityEmoticon, "${emoticons.count { !it.paid }}/${emoticons.size}")
        waitText(R.id.accountQuantitySticker, "${stickers.count { !it.paid }}/${stickers.size}")
        waitText(R.id.accountQuantityBackgrounds, "${backgrounds.count { !it.paid }}/${backgrounds.size}")
        lockWallpaperThree()
        // Only wallpaper 3 is locked, so the counter reads 11 of 12.
        waitText(R.id.accountQuantityWallpapers, "11/12")
    }

    @Test
    fun aLockedGalleryItemUnlocksByRewardedAdOrOffersPremium() {
        openCollection()
        // Emoticon 104 belongs to package 2 (emoticons 103-105, stickers 105-109): the ad unlocks the package.
        app.click(R.id.accountEmoticons)
        tapItem(R.id.addEmoticonListEmoticonRecyclerView) { (it as Emoticon).idEmoticon == 104 }
        // The lock dialog's ad button; the reward unlocks the whole package, not only the tapped
        // emoticon.
        dialog().findViewById<View>(R.id.showAdButton).performClick()
        app.idle()
        waitText(R.id.editNoteTextView1, "You have collected 12/30 emoticons")
        // The same package's stickers 105 to 109 are unlocked as well.
        assertTrue(io { repository.getStickerToMigration() }.filter { it.idSticker in 105..109 }.none { it.paid })

        // Back up to the collection before opening the next gallery.
        app.navController.navigateUp(); app.idle()
        app.click(R.id.accountStickers)
        tapItem(R.id.addStickerListStickerRecyclerView) { (it as Sticker).idSticker == 110 }
        dialog().findViewById<View>(R.id.showAdButton).performClick()
        app.idle()
        waitText(R.id.editNoteTextView1, "You have collected 19/44 stickers")

        // The premium offer grants nothing: the background stays locked.
        app.navController.navigateUp(); app.idle()
        app.click(R.id.accountBackground)
        tapItem(R.id.addBackgroundListBackgroundRecyclerView) { (it as Background).id == 16 }
        dialog().findViewById<View>(R.id.buyPremiumButton).performClick()
        app.idle()
        // The counter stays at 15; only the ad, a few lines below, takes it to 16.
        waitText(R.id.editNoteTextView1, "You have collected 15/26 backgrounds")
        // The background is still locked, so tapping it again reopens the lock dialog.
        tapItem(R.id.addBackgroundListBackgroundRecyclerView) { (it as Background).id == 16 }
        dialog().findViewById<View>(R.id.showAdButton).performClick()
        app.idle()
        waitText(R.id.editNoteTextView1, "You have collected 16/26 backgrounds")
    }

    @Test
    fun aLockedWallpaperOfTheCollectionUnlocksByRewardedAd() {
        openCollection()
        lockWallpaperThree()
        app.click(R.id.accountWallpapers)
        assertEquals(R.id.wallpaperAccountFragment, app.destination)
        waitText(R.id.editNoteTextView1, "You have collected 11/12 wallpapers")
        tapItem(R.id.wallpaperRecyclerView) { (it as Wallpaper).id == 3 }
        dialog().findViewById<View>(R.id.showAdButton).performClick()
        app.idle()
        waitText(R.id.editNoteTextView1, "You have collected 12/12 wallpapers")
    }

    /** The next ad loads when the wallpapers come back into view, after their lock dialog was cancelled. */
    @Test
    fun theWallpapersComeBackAfterACancelledLockDialog() {
        openCollection()
        lockWallpaperThree()
        app.click(R.id.accountWallpapers)
        tapItem(R.id.wallpaperRecyclerView) { (it as Wallpaper).id == 3 }
        // Cancelling closes the dialog and unlocks nothing.
        dialog().findViewById<View>(R.id.cancelButton).performClick()
        app.idle()
        // The rewarded screen is reached from the wallpapers, and going back must show them again
        // with the counter unchanged.
        app.click(R.id.wallpaperRewardedButton)
        assertEquals(R.id.rewardedFragment, app.destination)
        app.navController.navigateUp(); app.idle()
        waitText(R.id.editNoteTextView1, "You have collected 11/12 wallpapers")
    }

    /** A turn rebuilds the screens, so a lock dialog that was open closes instead of failing to come back. */
    @Test
    fun anOpenLockDialogClosesWhenTheScreenTurns() {
        openCollection()
        lockWallpaperThree()
        // Each entry pairs a gallery button with its grid and a predicate that picks a locked item
        // there.
        listOf<Triple<Int, Int, (Any) -> Boolean>>(
            Triple(R.id.accountEmoticons, R.id.addEmoticonListEmoticonRecyclerView) { (it as Emoticon).paid },
            Triple(R.id.accountStickers, R.id.addStickerListStickerRecyclerView) { (it as Sticker).paid },
            Triple(R.id.accountBackground, R.id.addBackgroundListBackgroundRecyclerView) { (it as Background).paid },
            Triple(R.id.accountWallpapers, R.id.wallpaperRecyclerView) { (it as Wallpaper).paid }
        ).forEach { (gallery, grid, locked) ->
            app.click(gallery)
            tapItem(grid, locked)
            // Checks that the dialog is open before the turn.
            dialog()
            app.recreate()
            // After the rebuild, no dialog fragment is left in the activity.
            assertEquals(emptyList<DialogFragment>(), app.activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>())
            // Reopens the collection so the next entry's gallery button can be tapped.
            app.activity.findViewById<View>(R.id.collectionButton).performClick()
            app.idle()
        }
    }

    @Test
    fun aFreeAvatarIsChosenAtOnceAndALockedOneAfterARewardedAd() {
        openCollection()
        app.click(R.id.accountAvatar)
        assertEquals(R.id.avatarListFragment, app.destination)
        // Waits until the profile has an avatar at all, so the reads below do not see null.
        val avatar = { app.eventually({ runBlocking { repository.getUserProfileFlow().first() }.avatar }) { it != null } }
        // Avatar 112 is free and is set at once with no dialog; avatar 113 needs the ad first.
        tapItem(R.id.avatarRecyclerView) { (it as Avatar).id == 112 }
        assertEquals(112, app.eventually({ avatar()?.id }) { it == 112 })
        tapItem(R.id.avatarRecyclerView) { (it as Avatar).id == 113 }
        dialog().findViewById<View>(R.id.showAdButton).performClick()
        app.idle()
        assertEquals(113, app.eventually({ avatar()?.id }) { it == 113 })
        // The rewarded avatar is stored as unlocked, not only chosen.
        assertEquals(false, runBlocking { repository.getAllAvatarFromDatabase().first() }.single { it.id == 113 }.paid)
    }

    @Test
    fun statisticsCountTodaysMonthsAndYearsNotes() {
        openCollection()
        val happy = io { repository.getEmotionToMigration() }.first { it.mood == 2 }
        val sticker = io { repository.getStickerToMigration() }.first()
        val today = Date()
        io {
            // Note One holds two copies of one sticker, which count as two, and three
            // descriptions. The one without a file counts in neither photo nor drawing; the other
            // two give one each. Note Two adds only to the note count.
            repository.addNoteFromMigration(Note(1, "One", listOf(Description(0, "Hi", "", 1), Description(0, "", "a.jpg", 0),
                Description(0, "", "b.jpg", 2)), happy, listOf(sticker, sticker), date = today))
            repository.addNoteFromMigration(Note(2, "Two", date = today))
        }
        app.click(R.id.accountStatistics)
        assertEquals(R.id.statisticsFragment, app.destination)
        val shown = { listOf(R.id.notesNumber, R.id.numberSticker, R.id.numberPhoto, R.id.numberDraw).map { text(it) } }
        assertEquals(listOf("2", "2", "1", "1"), app.eventually(shown) { it[0] == "2" })
        // The mood image is fully opaque while today's happy note is counted.
        assertEquals(1f, app.view(R.id.imageMood).alpha)

        app.click(R.id.statisticsMonthTitle)
        val chart = app.view(R.id.chartNote) as LineChart
        // The y values of the chart's single data set, one per entry.
        val perDay = { chart.data?.dataSets?.single()?.let { set -> (0 until set.entryCount).map { set.getEntryForIndex(it).y.toInt() } } }
        // The month chart has one entry per day, so day d sits at index d - 1; on the 15th, index
        // 14 must read 2.
        assertEquals(2, app.eventually(perDay) { it?.getOrNull(today.date - 1) == 2 }!![today.date - 1])
        // Both notes fall in this month, so switching to the month view leaves the counts as they
        // were.
        assertEquals(listOf("2", "2", "1", "1"), shown())

        app.click(R.id.statisticsYearTitle)
        // The year chart has twelve entries, one per month, indexed from 0 like Date.month.
        assertEquals(12, app.eventually(perDay) { it?.size == 12 }!!.size)
        assertEquals(2, perDay()!![today.month])
        assertEquals(listOf("2", "2", "1", "1"), shown())
    }

    @Test
    fun statisticsBrowseAnEarlierYearByArrowsAndChips() {
        openCollection()
        // Date.year counts from 1900 and months from 0, so this is 10 March of last year; hence
        // the + 1900 in the texts below.
        val march = Date().apply { year -= 1; month = 2; date = 10 }
        io { repository.addNoteFromMigration(Note(1, "Old", date = march)); repository.addNoteFromMigration(Note(2, "Now", date = Date())) }
        app.click(R.id.accountStatistics)
        val chips = app.view(R.id.recyclerView) as RecyclerView

        app.click(R.id.statisticsMonthTitle)
        // The month view opens on the current year; the back arrow moves one year earlier.
        app.eventually({ text(R.id.calendarMonthText) }) { it == "${Date().year + 1900}" }
        app.click(R.id.prevButton)
        assertEquals("${march.year + 1900}", text(R.id.calendarMonthText))
        // Month chip 2 is March, which holds the one older note.
        tapItem(R.id.recyclerView) { (it as CalendarItem).month == 2 }
        assertEquals("1", app.eventually({ text(R.id.notesNumber) }) { it == "1" })

        app.click(R.id.statisticsYearTitle)
        // Only years that have notes get a chip, the earlier one first.
        val years = app.eventually({ (chips.adapter as ListAdapter<*, *>).currentList.map { (it as CalendarItem).text } }) { it.size == 2 }
        assertEquals(listOf("${march.year + 1900}", "${Date().year + 1900}"), years)
        tapItem(R.id.recyclerView) { (it as CalendarItem).text == years[0] }
        val chart = app.view(R.id.chartNote) as LineChart
        // In the earlier year, March (index 2) holds its one note.
        assertEquals(1f, app.eventually({ chart.data?.dataSets?.single()?.getEntryForIndex(2)?.y }) { it == 1f })
    }

    /** The account row counts the apps of the collection that are installed. */
    @Test
    fun theAppCollectionComesFromItsServerAndCountsTheInstalledApps() {
        // The app is installed before launch so the account row can find it.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply { packageName = "org.example.unicorn.puzzle" })
        openCollection()
        app.click(R.id.accountCollection)
        assertEquals(R.id.collectionFragment, app.destination)
        val grid = app.view(R.id.wallpaperRecyclerView) as RecyclerView
        // The server's collection has four apps, with the installed one first.
        val loaded = app.eventually({ (grid.adapter as ListAdapter<*, *>).currentList }) { it.size == 4 }
        assertEquals("org.example.unicorn.puzzle", (loaded.first() as CollectionUnicorn).packageName)
        app.navController.navigateUp(); app.idle()
        waitText(R.id.accountQuantityCollection, "1/4")
    }

    @Test
    fun premiumUnlocksEveryGalleryItem() {
        openCollection()
        lockWallpaperThree()
        // Set after wallpaper 3 is locked, so every full counter below comes from premium alone.
        PremiumHelper.activePurchaseForTests = true
        app.click(R.id.accountEmoticons)
        waitText(R.id.editNoteTextView1, "You have collected 30/30 emoticons")
        // The rewarded-ads button is hidden while premium is active.
        assertEquals(View.GONE, app.view(R.id.rewardedAdsButton).visibility)
        app.navController.navigateUp(); app.idle()
        app.click(R.id.accountStickers)
        waitText(R.id.editNoteTextView1, "You have collected 44/44 stickers")
        app.navController.navigateUp(); app.idle()
        app.click(R.id.accountBackground)
        waitText(R.id.editNoteTextView1, "You have collected 26/26 backgrounds")
        app.navController.navigateUp(); app.idle()
        app.click(R.id.accountAvatar)
        assertTrue(app.eventually({ runBlocking { repository.getAllAvatarFromDatabase().first() } }) { list -> list.none { it.paid } }.none { it.paid })
        app.navController.navigateUp(); app.idle()
        app.click(R.id.accountWallpapers)
        waitText(R.id.editNoteTextView1, "You have collected 12/12 wallpapers")
        // Two steps up leave the collection and return to the screen holding the comics button.
        app.navController.navigateUp(); app.navController.navigateUp(); app.idle()
        app.click(R.id.comicsButton)
        assertTrue(app.eventually({ runBlocking { repository.getComicsList().first() } }) { list -> list.none { it.paid } }.none { it.paid })
    }
}
