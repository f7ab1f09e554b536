/*
 * A fragment that shows the platform DatePickerDialog and reports the picked date. It reports
 * either to a DateListener held by the fragment or to an activity-scoped DatePickerViewModel.
 * create and createWithListener preset the date and the limits. onSaveInstanceState and onCreate
 * carry those values across recreation. onCreate dismisses the fragment when neither the fragment
 * nor the view model holds a listener.
 */
package app.datepicker

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.DatePicker
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import java.io.Serializable
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * A DialogFragment showing Android's native DatePickerDialog (adding Listener)
 */
class DatePickerDialogFragment : DialogFragment(), DatePickerDialog.OnDateSetListener {
    private var year: Int = 0
    /**
     * Zero-based, as Calendar.set and DatePickerDialog expect.
     */
    private var month: Int = 0
    private var day: Int = 0
    private var isDisablePreviousDates: Boolean = false
    private var disableUnderAdultAgeDates: Boolean = false

    var dateListener: DateListener? = null
    /**
     * Scoped to the activity, so an observer there gets results posted from this fragment.
     */
    private val resultViewModel: DatePickerViewModel by activityViewModels()

    companion object {
        private const val IS_DISABLE_PREVIOUS_DATES_KEY = "isDisablePreviousDates"
        private const val DISABLE_UNDER_ADULT_AGE_DATES_KEY = "disableUnderAdultAgeDates"
        private const val DAY_KEY = "day"
        private const val MONTH_KEY = "month"
        private const val YEAR_KEY = "year"
        private const val LISTENER_KEY = "listener"
        private const val ADULT_AGE = 18
        /**
         * Creates the date picker with year, month, day, and whether disable previous dates
         */
        fun create(
            year: Int,
            month: Int,
            day: Int,
            isDisablePreviousDates: Boolean,
            disableUnderAdultAgeDates: Boolean = false
        ): DatePickerDialogFragment {
            return DatePickerDialogFragment().apply {
                this.year = year
                this.month = month
                this.day = day
                this.isDisablePreviousDates = isDisablePreviousDates
                this.disableUnderAdultAgeDates = disableUnderAdultAgeDates
            }
        }

        /**
         * Creates the date picker dialog fragment with a date listener
         */
        fun createWithListener(
            listener: DateListener?,
            year: Int,
            month: Int,
            day: Int,
            isDisablePreviousDates: Boolean,
            disableUnderAdultAgeDates: Boolean = false
        ): DatePickerDialogFragment {
            return DatePickerDialogFragment().apply {
                this.dateListener = listener
                this.year = year
                this.month = month
                this.day = day
                this.isDisablePreviousDates = isDisablePreviousDates
                this.disableUnderAdultAgeDates = disableUnderAdultAgeDates
            }
        }
    }

    override fun onDateSet(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        val listener = dateListener
        val activity = activity
        // With a listener and a finishing activity, the date is dropped. With no listener or no
        // activity, it goes to the view model instead.
        if (listener != null && activity != null) {
            if (!activity.isFinishing) {
                listener.onDateSelected(year, month, dayOfMonth)
            }
        } else {
            resultViewModel.postResult(DatePickerViewModel.DatePickerResult(year, month, dayOfMonth))
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val ctx = context ?: return super.onCreateDialog(savedInstanceState)
        // The adult-age limit takes precedence: when it is set, isDisablePreviousDates is not
        // applied.
        return if (disableUnderAdultAgeDates) {
            val selectedDate = Calendar.getInstance()
            selectedDate.set(year, month, day)
            val maxDate = Calendar.getInstance()
            maxDate.add(Calendar.YEAR, -ADULT_AGE)
            // The cutoff is today minus 18 years. A preset from 10 years ago is not before the
            // cutoff, so the picker opens 18 years earlier, at 28 years ago. A preset from 30
            // years ago is kept as it is.
            val dialog = if (selectedDate.before(maxDate)) {
                DatePickerDialog(ctx, this, year, month, day)
            } else {
                DatePickerDialog(ctx, this, year - ADULT_AGE, month, day)
            }
            dialog.apply {
                datePicker.maxDate = maxDate.timeInMillis
            }
        } else {
            DatePickerDialog(ctx, this, year, month, day).apply {
                if (isDisablePreviousDates) {
                    // The earliest selectable moment is one second before now, so today can still
                    // be picked and earlier days cannot.
                    datePicker.minDate = System.currentTimeMillis() - TimeUnit.SECONDS.toMillis(1)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adult-age flag is read back here from the saved state along with the other fields.
        if (savedInstanceState != null && !disableUnderAdultAgeDates) {
            isDisablePreviousDates = savedInstanceState.getBoolean(IS_DISABLE_PREVIOUS_DATES_KEY)
            disableUnderAdultAgeDates = savedInstanceState.getBoolean(DISABLE_UNDER_ADULT_AGE_DATES_KEY)
            year = savedInstanceState.getInt(YEAR_KEY)
            month = savedInstanceState.getInt(MONTH_KEY)
            day = savedInstanceState.getInt(DAY_KEY)
            dateListener = savedInstanceState.getSerializable(LISTENER_KEY) as DateListener?
            createWithListener(dateListener, year, month, day, isDisablePreviousDates)
        }
        // Dismiss when neither the view model nor this fragment holds a listener
        if (resultViewModel.datePickerListener == null && dateListener == null) {
            dismiss()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(IS_DISABLE_PREVIOUS_DATES_KEY, isDisablePreviousDates)
        outState.putBoolean(DISABLE_UNDER_ADULT_AGE_DATES_KEY, disableUnderAdultAgeDates)
        outState.putInt(YEAR_KEY, year)
        outState.putInt(MONTH_KEY, month)
        outState.putInt(DAY_KEY, day)
        // DateListener extends Serializable, so it can be stored in the bundle.
        outState.putSerializable(LISTENER_KEY, dateListener)
    }

    /**
     * Implementations are written into the saved state, so what they hold has to be serializable.
     */
    interface DateListener : Serializable {
        fun onDateSelected(year: Int, month: Int, day: Int)
    }
}
