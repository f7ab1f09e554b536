/*
 * Navigation for the preview screen: opens a date picker whose listener writes into the model and
 * a time picker with the supplied TimeSetListener, and dismisses the screen after a successful
 * save.
 */
package app.debugoptions.universalpreview

import app.datepicker.DatePickerDialogFragment.DateListener
import app.universal.preview.model.UniversalPreviewDataModel
import app.dialog.TimePickerFragment.TimeSetListener
import app.mvp.ViperRouter

interface UniversalPreviewRouter : ViperRouter {
    fun showDatePicker(
        universalPreviewDataModel: UniversalPreviewDataModel,
        dateSelectionListener: DateListener
    )
    fun showTimePicker(
        universalPreviewDataModel: UniversalPreviewDataModel,
        timeSelectionListener: TimeSetListener
    )
    fun dismiss()
}
