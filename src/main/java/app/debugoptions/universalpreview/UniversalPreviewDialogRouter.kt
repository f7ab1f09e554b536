/*
 * Routes the preview screen's navigation: each picker dialog starts from the current data model's
 * calendar and is shown through the fragment's eldazaFragmentManager, with the caller's listener
 * receiving the choice, while dismiss hands off to the AppRestarter.
 */
package app.debugoptions.universalpreview

import app.universal.preview.model.UniversalPreviewDataModel
import app.dialog.TimePickerFragment
import app.datepicker.DatePickerDialogFragment
import app.locale.AppRestarter
import com.eldaza.eldaza.more.debugoptions.universalpreview.UniversalPreviewFragment
import java.util.Calendar

class UniversalPreviewDialogRouter(private val fragment: UniversalPreviewFragment,
    private val restartHelper: AppRestarter) : UniversalPreviewRouter {

    override fun showTimePicker(universalPreviewDataModel: UniversalPreviewDataModel, timeSetListener: TimePickerFragment.TimeSetListener) {
        // The picker opens on the calendar's 24-hour hour and minute, so a calendar at 21:05
        // yields 21 and 5.
        val timePicker = TimePickerFragment.newInstance(
            timeSetListener,
            universalPreviewDataModel.calendar.get(Calendar.HOUR_OF_DAY),
            universalPreviewDataModel.calendar.get(Calendar.MINUTE))
        fragment.eldazaFragmentManager.showDialogCallback(timePicker)
    }

    override fun dismiss() {
        // Closing the preview restarts the app through restartHelper rather than only removing the
        // screen.
        restartHelper.restart()
    }

    override fun showDatePicker(
        universalPreviewDataModel: UniversalPreviewDataModel,
        dateListener: DatePickerDialogFragment.DateListener
    ) {
        // Calendar.MONTH is zero-based and is passed unchanged, so the dialog receives the
        // calendar's raw field values.
        fragment.eldazaFragmentManager.showDialogCallback(DatePickerDialogFragment.createWithListener(
            dateListener,
            universalPreviewDataModel.calendar.get(Calendar.YEAR),
            universalPreviewDataModel.calendar.get(Calendar.MONTH),
            universalPreviewDataModel.calendar.get(Calendar.DAY_OF_MONTH),
            false))
    }
}
