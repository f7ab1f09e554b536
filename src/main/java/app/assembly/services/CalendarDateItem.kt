/*
 * Adapts calendar widget callbacks for one scheduling data model into plain Date events on
 * DateInteractions. Selection events are forwarded as selections and clicks as deselections.
 * Equality and hashing depend only on the wrapped data model.
 */
package app.assembly.services

import app.assembly.model.AssemblySchedulingViewModel
import app.databinding26.base.BaseViewModel
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import java.util.Date

class CalendarDateItem(dataModel: AssemblySchedulingViewModel,
                       private val interactions: DateInteractions): BaseViewModel<AssemblySchedulingViewModel>(dataModel) {
    /**
     * Forwards date.date whether selected is true or false.
     */
    fun onDateSelected(widget: MaterialCalendarView, date: CalendarDay, selected: Boolean) {
        return interactions.onDateSelected(date.date)
    }

    /**
     * Every click is reported as a deselection of calendarDay.date.
     */
    fun onDateClicked(view: MaterialCalendarView?, calendarDay: CalendarDay) {
        interactions.onDateDeselected(calendarDay.date)
    }

    /**
     * This is implemented by the owner of the item and receives the java.util.Date carried by each
     * CalendarDay.
     */
    interface DateInteractions {
        fun onDateSelected(date: Date)
        fun onDateDeselected(date: Date)
    }

    /**
     * Two items that wrap equal data models are equal even when their interactions differ, and
     * hashCode matches this by hashing only dataModel.
     */
    override fun equals(other: Any?) = other is CalendarDateItem && other.dataModel == dataModel
    override fun hashCode() = dataModel.hashCode()

    private companion object {
        const val SERVICE_PROVIDER_ID = 6
    }
}
