/*
 * Holds scheduling-screen state built from an AssemblyServiceScheduleDataModel. Init takes the
 * date range from the first and last calendar keys, turns every key into an available day, and
 * starts the selection at the scheduled window and its day. setSelectedDate only records the date;
 * availableTimes changes only when updateAvailableTimes runs. selectAssemblyWindow moves the
 * isSelected flag from the previous window to the new one.
 */
package app.assembly.model

import app.assembly.ScheduledAssemblyDateTimeUtil
import app.databinding26.model.BaseDataModel
import java.util.Calendar
import java.util.Date

open class AssemblySchedulingViewModel(
    open val serviceProviderId: Int,
    open val opId: Long,
    private val serviceScheduler: AssemblyServiceScheduleDataModel
) : BaseDataModel() {
    open val scheduledWindowFormattedStart: String?
        get() = serviceScheduler.scheduledAssemblyWindow.formattedStartTimestamp
    /**
     * The first and last calendar keys are parsed with the client date format. An empty calendar
     * makes keys.first() throw NoSuchElementException.
     */
    val minimumDate: Date
    val maximumDate: Date
    /**
     * Holds the windows of selectedDate's day, or null when that day has no entry.
     */
    var availableTimes: List<AssemblyTimeWindowDataModel>? = null
        private set
    var selectedDate: Date
        private set
    val availableDates: Set<Calendar>
    var currentDate: Date
        private set
    open val selectedWindowStart: String?
        get() = selectedAssemblyWindow?.startTimestamp
    open val selectedWindowEnd: String?
        get() = selectedAssemblyWindow?.endTimestamp

    @Transient
    private val scheduledAssemblyDateTimeUtil = ScheduledAssemblyDateTimeUtil()
    private var selectedAssemblyWindow: AssemblyTimeWindowDataModel? = null

    init {
        currentDate = Date()
        selectedAssemblyWindow = serviceScheduler.scheduledAssemblyWindow
        // selectedDate keeps the window's time of day. The lookup still works because
        // formatClientDate drops the time.
        selectedDate = scheduledAssemblyDateTimeUtil.parseServerDateTime(serviceScheduler.scheduledAssemblyWindow.startTimestamp)
        minimumDate = scheduledAssemblyDateTimeUtil.parseClientDate(serviceScheduler.firstDate)
        maximumDate = scheduledAssemblyDateTimeUtil.parseClientDate(serviceScheduler.lastDate)
        val dates = LinkedHashSet<Calendar>()
        // Each key is parsed back into a Calendar at local midnight, kept in the calendar's day
        // order.
        for (dateKey in serviceScheduler.calendar.keys) {
            val calendar: Calendar = Calendar.getInstance()
            calendar.time = scheduledAssemblyDateTimeUtil.parseClientDate(dateKey)
            dates.add(calendar)
        }
        availableDates = dates
        updateAvailableTimes()
    }

    open fun setCurrentDate(date: Date) {
        currentDate = date
    }

    /**
     * Moves both currentDate and selectedDate. Callers must then call updateAvailableTimes to
     * refresh the list.
     */
    open fun setSelectedDate(date: Date) {
        currentDate = date
        selectedDate = date
    }

    fun updateAvailableTimes() {
        availableTimes = serviceScheduler.calendar[scheduledAssemblyDateTimeUtil.formatClientDate(selectedDate)]
    }

    /**
     * Clears the flag on the previously selected object. It also clears any window in
     * selectedDate's day list that shares its start timestamp. If selectedDate has since moved to
     * another day, only the direct reference is cleared, because the lookup searches the new day's
     * list.
     */
    open fun selectAssemblyWindow(selectedAssemblyWindow: AssemblyTimeWindowDataModel) {
        if (this.selectedAssemblyWindow != null) {
            this.selectedAssemblyWindow?.isSelected = false
            val calendar: List<AssemblyTimeWindowDataModel>? = serviceScheduler.calendar[scheduledAssemblyDateTimeUtil.formatClientDate(selectedDate)]
            if (calendar != null) {
                for (assemblyTimeWindowDataModel in calendar) {
                    if (assemblyTimeWindowDataModel.startTimestamp == this.selectedAssemblyWindow?.startTimestamp) {
                        assemblyTimeWindowDataModel.isSelected = false
                    }
                }
            }
        }
        selectedAssemblyWindow.isSelected = true
        this.selectedAssemblyWindow = selectedAssemblyWindow
    }

    companion object {
        const val PRODUCT_TYPE_EXPERT_INSTALLATION: Int = 3
    }
}
