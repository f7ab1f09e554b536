/*
 * Callbacks for editing a range option's measurement text: updating the text, showing the keyboard
 * for a field and finishing an edit, each given the range option involved.
 */
package app.browse.filter.options

import android.widget.EditText
import search.filter.model.MeasurementEditor
import search.filter.model.RangeFilterOption

interface FilterEditListener {
    fun onMeasurementEditDone(measurementEditor: MeasurementEditor, dataModel: RangeFilterOption, editText: EditText)
    fun showKeyboardForEdit(dataModel: RangeFilterOption, editText: EditText)
    fun updateMeasurementText(string: String, measurementEditor: MeasurementEditor, dataModel: RangeFilterOption)
}
