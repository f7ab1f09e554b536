package app.assembly

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import java.util.Calendar

/**
 * Applies filter for available days.
 */
class AvailableDaysFilter(availableDays: Set<Calendar>?) : DayViewDecorator {
    private val availableDays = HashSet<CalendarDay>()

    init {

        // A null set leaves the set empty, so shouldDecorate returns true for every day.
        availableDays?.let {
            it.forEach {
                this.availableDays.add(CalendarDay.from(it))
            }
        }
    }

    override fun decorate(view: DayViewFacade) {
        view.setDaysDisabled(true)
    }

    override fun shouldDecorate(day: CalendarDay?): Boolean {
        // Returns false only for a non-null day found in the set.
        return if (day != null) !availableDays.contains(day) else true
    }
}
