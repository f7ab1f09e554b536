package app.assembly.services

import app.assembly.model.AssemblySchedulingViewModel
import app.databinding26.viewmodel.BaseViewModel
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import java.util.Date

class CalendarDateItem(dataModel: AssemblySchedulingViewModel,
                       private val interactions: DateInteractions): BaseViewModel<AssemblySchedulingViewModel>(dataModel) {
    /**
     * Forwards date.e() whether selected is true or false.
     */
    fun onDateSelected(widget: MaterialCalendarView, date: d.t.a.b, selected: Boolean) {
        return interactions.onDateSelected(date.e())
    }

    /**
     * Every click is reported as a deselection of calendarDay.e().
     */
    fun onDateClicked(view: MaterialCalendarView?, calendarDay: d.t.a.b) {
        interactions.onDateDeselected(calendarDay.e())
    }

    interface DateInteractions {
        fun onDateSelected(date: Date)
        fun onDateDeselected(date: Date)
    }

    /**
     * Equality uses dataModel only, so items with different interactions compare equal.
     */
    override fun equals(other: Any?) = other is CalendarDateItem && other.dataModel == dataModel
    override fun hashCode() = dataModel.hashCode()

    private companion object {
        const val SERVICE_PROVIDER_ID = 6
    }
}
