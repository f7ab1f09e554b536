package app.shop.calendar

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import java.util.Calendar

/**
 * The delivery calendar's decorator (written from its caller, the availability calendar binding):
 * every day that is not one of the schedule's available days is shown disabled, so only the days
 * with a delivery window can be picked.
 */
class AvailableDaysDecorator(availableDays: Collection<Calendar>) : DayViewDecorator {

    private val days: Set<CalendarDay> = availableDays.mapTo(HashSet()) { CalendarDay.from(it) }

    override fun shouldDecorate(day: CalendarDay): Boolean = day !in days

    override fun decorate(view: DayViewFacade) {
        view.setDaysDisabled(true)
    }
}
