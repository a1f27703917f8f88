/*
 * Switches a shared statistics layout into its day view. It shows the arrow buttons and the month
 * label, hides the list and the chart, marks the day tab as active, and sets the calendar to show
 * one week row at a time. Picking a date passes that date to statisticsVM.showDayStatistic. Paging
 * the calendar by arrow or swipe rewrites the month label through the month-changed listener. The
 * layout must already be inflated; if activity is null, the tile width is left as it was.
 */
package pl.weldevo.ui.account.statistics

import android.app.Activity
import android.util.DisplayMetrics
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.CalendarMode
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton
import pl.weldevo.R
import pl.weldevo.extensions.toPx

/**
 * The class keeps no state of its own: everything lives in the views of the passed layout and in
 * the listeners attached to them.
 */
@Singleton
class StatisticsDay @Inject constructor() {

    fun initCalendarDay(
        inflate: View,
        activity: Activity?,
        statisticsVM: StatisticsVM,
    ) {
        val layoutAnimationClick = AnimationUtils.loadAnimation(activity, R.anim.click)

        inflate.findViewById<ImageView>(R.id.prevButton).visibility = View.VISIBLE
        inflate.findViewById<ImageView>(R.id.nextButton).visibility = View.VISIBLE
        inflate.findViewById<TextView>(R.id.calendarMonthText).visibility = View.VISIBLE
        // Hides the list and chart that the month view shows, so only the calendar part of the
        // layout is visible.
        inflate.findViewById<RecyclerView>(R.id.recyclerView).visibility = View.GONE
        inflate.findViewById<LinearLayout>(R.id.chartLayout).visibility = View.GONE

        inflate.findViewById<ImageView>(R.id.statisticsDayTitleBottomLine).visibility = View.VISIBLE
        inflate.findViewById<ImageView>(R.id.statisticsMonthTitleBottomLine).visibility = View.INVISIBLE
        inflate.findViewById<ImageView>(R.id.statisticsYearTitleBottomLine).visibility = View.INVISIBLE

        // The active tab title is drawn at full opacity and the other two are dimmed to 0.6.
        inflate.findViewById<TextView>(R.id.statisticsDayTitle).alpha = 1f
        inflate.findViewById<TextView>(R.id.statisticsMonthTitle).alpha = 0.6f
        inflate.findViewById<TextView>(R.id.statisticsYearTitle).alpha = 0.6f

        inflate.findViewById<View>(R.id.calendarDayLegend).visibility = View.VISIBLE
        inflate.findViewById<MaterialCalendarView>(R.id.calendarView).visibility = View.VISIBLE
        inflate.findViewById<MaterialCalendarView>(R.id.calendarView).setTopbarVisible(false)
        // 48 is in dp and becomes pixels through toPx.
        inflate.findViewById<MaterialCalendarView>(R.id.calendarView).setTileHeight(48.toPx())
        // The state edit only takes effect on commit; it turns off position caching and switches
        // to week mode, one row of seven days.
        inflate.findViewById<MaterialCalendarView>(R.id.calendarView).state()
            .edit()
            .isCacheCalendarPositionEnabled(false)
            .setCalendarDisplayMode(CalendarMode.WEEKS)
            .commit()

        activity?.apply {
            // Spread seven tiles over the screen width minus the horizontal padding
            val displayMetrics = DisplayMetrics()
            // Fills displayMetrics with the display size, so widthPixels is the full screen width
            // in pixels.
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            val width = displayMetrics.widthPixels
            val padding = 32.toPx()
            // Integer division truncates: with a width of 1080 px and 32 dp equal to 96 px, (1080
            // - 96) / 7 gives 140 px per tile.
            val tileWidth = (width - padding) / 7

            inflate.findViewById<MaterialCalendarView>(R.id.calendarView).setTileHeight(48.toPx())
            inflate.findViewById<MaterialCalendarView>(R.id.calendarView).setTileWidth(tileWidth)
        }

        // Runs when the visible page changes; it only rewrites the month label and does not load
        // statistics.
        inflate.findViewById<MaterialCalendarView>(R.id.calendarView).setOnMonthChangedListener { widget, date ->

            val format = SimpleDateFormat("LLLL yyyy")
            // The Date constructor counts years from 1900, so the calendar's year is shifted to
            // match.
            val myDate = Date(date.year - 1900, date.month, date.day)
            val st = format.format(myDate)

            inflate.findViewById<TextView>(R.id.calendarMonthText).text = st
        }
        // Today is selected before the date listener is attached, so this selection does not call
        // statisticsVM.
        inflate.findViewById<MaterialCalendarView>(R.id.calendarView).setSelectedDate(CalendarDay.today())
        // Only a date picked after setup triggers a statistics request, rebuilt as a Date the same
        // way as the label.
        inflate.findViewById<MaterialCalendarView>(R.id.calendarView).setOnDateChangedListener { widget, date, selected ->
            statisticsVM.showDayStatistic(Date(date.year - 1900, date.month, date.day))
        }

        // In week mode the arrows move one week at a time; the month listener then updates the
        // label.
        inflate.findViewById<ImageView>(R.id.nextButton).setOnClickListener {
            inflate.findViewById<MaterialCalendarView>(R.id.calendarView).goToNext()
        }
        inflate.findViewById<ImageView>(R.id.prevButton).setOnClickListener {
            inflate.findViewById<MaterialCalendarView>(R.id.calendarView).goToPrevious()
        }

        // Sets the label for the page shown at first, since the listener above only covers later
        // page changes.
        val date = inflate.findViewById<MaterialCalendarView>(R.id.calendarView).currentDate
        val format = SimpleDateFormat("LLLL yyyy")
        val myDate = Date(date.year - 1900, date.month, date.day)
        val st = format.format(myDate)
        inflate.findViewById<TextView>(R.id.calendarMonthText).text = st
    }
}
