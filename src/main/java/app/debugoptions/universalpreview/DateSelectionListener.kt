/*
 * Receives the date chosen in a date picker and writes its year, month and day straight into the
 * given preview data model.
 */
package app.debugoptions.universalpreview

import app.datepicker.DatePickerDialogFragment.DateListener
import app.universal.preview.model.UniversalPreviewDataModel

class DateSelectionListener(private val universalPreviewDataModel: UniversalPreviewDataModel) :
    DateListener {
    override fun onDateSelected(year: Int, month: Int, day: Int) {
        universalPreviewDataModel.setDate(year, month, day)
    }
}
