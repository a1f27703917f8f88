/*
 * Switches the shared statistics layout to its month view. It shows the list and the chart, hides
 * the calendar and its legend, marks the month tab, and anchors the statisticsDay scroll view
 * below the list. The arrows step through the given list of years, stored as offsets from 1900.
 * Each step updates the label and calls firstSubmitList so the caller can reload. The year index
 * is a local captured by both click listeners, so every call starts again from the current year
 * and replaces the earlier listeners.
 */
package pl.weldevo.ui.account.statistics

import android.app.Activity
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton
import pl.weldevo.R

@Singleton
class StatisticsMonth @Inject constructor() {

    fun initCalendarDay(
        inflate: View,
        activity: Activity?,
        statisticsVM: StatisticsVM,
        list: List<Int?>,
        firstSubmitList: () -> Unit,
    ) {
        val layoutAnimationClick = AnimationUtils.loadAnimation(activity, R.anim.click)

        // Index of the current year in the list; years are stored as offsets from 1900
        var year = list.indexOf(Date().year)
        inflate.findViewById<RecyclerView>(R.id.recyclerView).visibility = View.VISIBLE
        inflate.findViewById<LinearLayout>(R.id.chartLayout).visibility = View.VISIBLE

        // Clones the root's current constraints, pins statisticsDay's top to the list's bottom
        // with a 150 px margin, and writes the result back.
        val constraintSet = ConstraintSet()
        constraintSet.clone(inflate.findViewById<ConstraintLayout>(R.id.rootStatistics))
        constraintSet.connect(inflate.findViewById<ScrollView>(R.id.statisticsDay).id, ConstraintSet.TOP, inflate.findViewById<RecyclerView>(R.id.recyclerView).id, ConstraintSet.BOTTOM, 150)
        constraintSet.applyTo(inflate.findViewById<ConstraintLayout>(R.id.rootStatistics))

        val params = inflate.findViewById<ScrollView>(R.id.statisticsDay).layoutParams
        // A height of 0 means match constraints, so the scroll view fills the space its
        // constraints leave.
        params.height = 0
        inflate.findViewById<ScrollView>(R.id.statisticsDay).layoutParams = params

        inflate.findViewById<ImageView>(R.id.statisticsDayTitleBottomLine).visibility = View.INVISIBLE
        inflate.findViewById<ImageView>(R.id.statisticsMonthTitleBottomLine).visibility = View.VISIBLE
        inflate.findViewById<ImageView>(R.id.statisticsYearTitleBottomLine).visibility = View.INVISIBLE

        inflate.findViewById<TextView>(R.id.statisticsDayTitle).alpha = 0.6f
        inflate.findViewById<TextView>(R.id.statisticsMonthTitle).alpha = 1f
        inflate.findViewById<TextView>(R.id.statisticsYearTitle).alpha = 0.6f

        inflate.findViewById<View>(R.id.calendarDayLegend).visibility = View.GONE
        inflate.findViewById<MaterialCalendarView>(R.id.calendarView).visibility = View.GONE


        // The label shows offset plus 1900, so an entry of 100 reads 2000; a null entry is shown
        // as the text "null".
        inflate.findViewById<TextView>(R.id.calendarMonthText).text = (list[year]?.plus(1900)).toString()

        inflate.findViewById<ImageView>(R.id.nextButton).setOnClickListener {
            // Keeps the index at most size - 1; at the last entry the click changes nothing and
            // does not call firstSubmitList.
            if (year + 1 <= list.size - 1) {
                year++
                inflate.findViewById<TextView>(R.id.calendarMonthText).text = (list[year]?.plus(1900)).toString()
                firstSubmitList.invoke()
            }
        }
        inflate.findViewById<ImageView>(R.id.prevButton).setOnClickListener {
            // Mirror check on the low end: at index 0 the previous arrow does nothing.
            if (year - 1 >= 0) {
                year--
                inflate.findViewById<TextView>(R.id.calendarMonthText).text = (list[year]?.plus(1900)).toString()
                firstSubmitList.invoke()
            }
        }
    }
}
