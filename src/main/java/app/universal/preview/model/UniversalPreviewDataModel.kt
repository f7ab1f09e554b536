/*
 * Keeps the calendar behind a date-and-time preview in step with the two text fields that show it.
 * setDate and setTime change the shared calendar, then rewrite the matching field's label, whose
 * setter notifies bound views. Outside code can read the calendar but cannot replace it.
 */
package app.universal.preview.model

import app.databinding26.model.BaseDataModel
import com.eldaza.debugoptions.logging.DebugOptionsContextualInfoData
import app.logging.context.ContextualInfo
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

open class UniversalPreviewDataModel(
    calendar: Calendar,
    open val showReset: Boolean,
    open val dateDataModel: TextInputDataModel,
    open val timeDataModel: TextInputDataModel,
    open val resetButtonText: String
) : BaseDataModel() {

    var calendar: Calendar = calendar
        private set

    open fun setDate(year: Int, month: Int, day: Int) {
        // Only year, month and day change. The month is zero-based as Calendar expects, so 0 means
        // the first month.
        calendar.set(year, month, day)
        dateDataModel.label = formatDate(calendar)
    }

    open fun setTime(hour: Int, minute: Int) {
        calendar.set(Calendar.HOUR_OF_DAY, hour)
        calendar.set(Calendar.MINUTE, minute)

        // Seconds keep whatever the calendar already held, since only hour and minute are set, and
        // they still appear in the HH:mm:ss label.
        timeDataModel.label = TIME_FORMAT.format(calendar.time)
    }

    companion object {

        @JvmStatic
        val contextualInfo = ContextualInfo(DebugOptionsContextualInfoData.UniversalPreview)

        @JvmStatic
        val TIME_FORMAT = SimpleDateFormat("HH:mm:ss", Locale.US)

        @JvmStatic
        val logTag: String = UniversalPreviewDataModel::class.java.simpleName

        /** Formats the calendar's date as month/day/year. */
        fun formatDate(calendar: Calendar): String {
            // Calendar months start at 0, so one is added: month index 0 and day 5 give a string
            // starting "1/5/".
            val month = calendar.get(Calendar.MONTH) + 1
            val day = calendar.get(Calendar.DAY_OF_MONTH)
            val year = calendar.get(Calendar.YEAR)
            return "$month/$day/$year"
        }
    }
}
