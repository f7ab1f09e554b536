/*
 * Turns a WFServiceScheduler into an AssemblyServiceScheduleDataModel. Each calendar window
 * becomes an AssemblyTimeWindowDataModel, grouped in input order under its client date string. A
 * window whose start and end timestamps both equal the scheduledWindow's is flagged as selected.
 * The method returns null when no window matches.
 */
package app.assembly.model

import app.assembly.ScheduledAssemblyDateTimeUtil
import com.eldaza.models.responses.WFServiceScheduler

open class AssemblyScheduleMapper(private val dateTimeUtil: ScheduledAssemblyDateTimeUtil) {

    open fun buildSchedule(wfServiceScheduler: WFServiceScheduler, type: Int): AssemblyServiceScheduleDataModel? {
        // LinkedHashMap keeps days in first-seen order, which firstDate and lastDate rely on.
        val calendar = LinkedHashMap<String, List<AssemblyTimeWindowDataModel>>()
        var scheduledAssemblyWindow: AssemblyTimeWindowDataModel? = null
        for (timeWindow in wfServiceScheduler.calendar) {
            // Matching compares both timestamp strings exactly. If several windows match, each is
            // flagged, but the last one becomes scheduledAssemblyWindow.
            val isSelected = (timeWindow.startTimestamp == wfServiceScheduler.scheduledWindow.startTimestamp
                    && timeWindow.endTimestamp == wfServiceScheduler.scheduledWindow.endTimestamp)
            // The constructor takes the end timestamp before the start timestamp.
            val assemblyTimeWindow = AssemblyTimeWindowDataModel(
                timeWindow.endTimestamp,
                timeWindow.startTimestamp,
                formatTimeWindow(dateTimeUtil.serverTimestampToClientDateTime(timeWindow.startTimestamp), type, timeWindow.endTimestamp),
                formatTimeWindow(dateTimeUtil.serverTimestampToClientTime(timeWindow.startTimestamp), type, timeWindow.endTimestamp),
                isSelected
            )
            if (isSelected) {
                scheduledAssemblyWindow = assemblyTimeWindow
            }
            // Keys use the "EEE, MMM d, yyyy" client format. AssemblySchedulingViewModel builds
            // the same format from selectedDate to look up a day's windows.
            val dateString = dateTimeUtil.serverTimestampToClientDate(timeWindow.startTimestamp)
            // The cast to MutableList holds because every list stored here is created by
            // mutableListOf below.
            if (calendar.containsKey(dateString)) {
                (calendar[dateString] as MutableList<AssemblyTimeWindowDataModel>).add(assemblyTimeWindow)
            } else {
                val timeWindows = mutableListOf(assemblyTimeWindow)
                calendar[dateString] = timeWindows
            }
        }

        if (null == scheduledAssemblyWindow) {
            return null
        }
        return AssemblyServiceScheduleDataModel(calendar, scheduledAssemblyWindow)
    }

    /**
     * For type 6 the result is the start text plus " - " and the end time, e.g. "9:00 AM - 11:00
     * AM". A null end timestamp leaves a trailing "9:00 AM - ". Every other type returns the
     * formatted start unchanged, with null becoming "".
     */
    private fun formatTimeWindow(formattedDate: String?, type: Int, endTimestamp: String?): String {
        var scheduledWindow = formattedDate.orEmpty()
        if (type == 6) {
            // Type 6 also shows the end time of the window
            scheduledWindow = "$scheduledWindow - ${dateTimeUtil.serverTimestampToClientTime(endTimestamp)}"
        }
        return scheduledWindow
    }
}
