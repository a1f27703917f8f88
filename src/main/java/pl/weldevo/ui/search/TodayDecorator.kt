/*
 * Marks the current date on a MaterialCalendarView: the calendar checks each day with
 * shouldDecorate, and only a day equal to the captured date gets decorate's background.
 */
package pl.weldevo.ui.search

import android.app.Activity
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import pl.weldevo.R

class TodayDecorator(context: Activity) : DayViewDecorator {
    private val today : CalendarDay
    private val drawable: Drawable?

    override fun shouldDecorate(day: CalendarDay): Boolean {
        return today == day
    }

    override fun decorate(view: DayViewFacade) {
        drawable?.let { view.setBackgroundDrawable(it) }
    }

    init {
        // Taken once, so a decorator kept past midnight still marks the earlier day.
        today = CalendarDay.today()
        drawable = ContextCompat.getDrawable(context, R.drawable.circle_calendar_today)

    }
}
