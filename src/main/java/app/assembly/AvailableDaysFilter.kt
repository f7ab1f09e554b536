package app.assembly

import app.calendar.b
import app.calendar.h
import app.calendar.i
import java.util.Calendar

/**
 * Applies filter for available days.
 */
class AvailableDaysFilter(availableDays: Set<Calendar>?) : h {
    private val availableDays = HashSet<b>()

    init {

        // A null set leaves the set empty, so b returns true for every day.
        availableDays?.let {
            it.forEach {
                this.availableDays.add(b.b(it))
            }
        }
    }

    override fun a(view: i) {
        view.e = true
        view.a = true
    }

    override fun b(day: b?): Boolean {
        // Returns false only for a non-null day found in the set.
        return if (day != null) !availableDays.contains(day) else true
    }
}
