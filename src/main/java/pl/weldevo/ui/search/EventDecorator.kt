/*
 * Draws a dot of one color under each calendar day found in the given dates. shouldDecorate checks
 * a day against the stored set, and decorate adds a DotSpan of radius 6.
 */
package pl.weldevo.ui.search

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.prolificinteractive.materialcalendarview.spans.DotSpan

class EventDecorator(private val color: Int, dates: Collection<CalendarDay>) : DayViewDecorator {

    /**
     * The dates are copied into a HashSet so that each per-day check is a hash lookup.
     */
    private val dates: HashSet<CalendarDay> = HashSet(dates)

    override fun shouldDecorate(day: CalendarDay): Boolean {
        return dates.contains(day)
    }

    override fun decorate(view: DayViewFacade) {
        view.addSpan(DotSpan(6f, color))
    }
}
