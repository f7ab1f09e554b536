package d.a.draveria.scheduledassembly

import app.assembly.services.CalendarDateItem
import app.assembly.services.SimpleActionItem
import app.assembly.model.AssemblySchedulingViewModel
import app.mvp.TransactionBackNavigable

/**
 * View definition of VIPER architecture used in ScheduledAssembly flow
 */
interface ScheduledAssemblyView: TransactionBackNavigable {
    /**
     * Add Calendar date item
     * @param calendarDateItem
     */
    fun addCalendarView(calendarDateItem: CalendarDateItem)

    /**
     * Add available time simple action items to current view's list.
     * @param availableTimeItems list of SimpleActionItem.
     */
    fun addAvailableTimeViews(availableTimeItems: List<SimpleActionItem>)

    /**
     * @return true if list items are empty otherwise false;
     */
    fun isEmpty(): Boolean

    /**
     * Return the data model to set scheduled assembly timeslot data
     *
     * @return AssemblySchedulingViewModel?
     */
    fun getScheduledAssemblyDataModel(): AssemblySchedulingViewModel?

    /**
     * Update the bricks of the view
     */
    fun updateBricks()
}
