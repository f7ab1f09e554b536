/*
 * Builds a pair of numeric min and max text inputs for a range filter option and routes their
 * focus changes to a FilterEditListener. Each input is prefilled from the option's low or high
 * text and error, and is tied to the matching MeasurementEditor. Gaining focus asks the listener
 * to show the keyboard. Losing focus validates the field, pushes the typed text into the option
 * through the listener, then reports the edit as done. Building the item first resets the low
 * editor to its default.
 */
package browse.filter.ui

import android.content.res.Resources
import android.text.InputType
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import app.browse.R
import search.filter.model.MeasurementEditor
import search.filter.model.RangeFilterOption
import app.browse.filter.options.FilterEditListener
import app.databinding26.base.BaseViewModel
import app.textinput.TextInputField
import app.textinput.TextInputPresets
import com.eldaza.component.foundational.textinput.TextInputComponent

open class MeasurementItem(
    dataModel: RangeFilterOption,
    private val resources: Resources,
    private var interactions: FilterEditListener
) :
    BaseViewModel<RangeFilterOption>(dataModel) {

    init {
        dataModel.lowEditor.resetToDefault()
    }

    /**
     * Empty high text is shown as the one-space constant: "" becomes " " while "250" stays "250".
     * A null error shows no message.
     */
    open fun createMaxInput(): TextInputComponent.TextInputViewModel = createMeasurementInput(
        dataModel.highText.takeIf { it.isNotEmpty() } ?: BLANK_BUT_NOT_EMPTY_STRING,
        resources.getString(R.string.max),
        dataModel.highEditor
    ).apply {
        errorMessage = dataModel.highError.orEmpty()
    }

    open fun createMinInput(): TextInputComponent.TextInputViewModel = createMeasurementInput(
        dataModel.lowText.takeIf { it.isNotEmpty() } ?: BLANK_BUT_NOT_EMPTY_STRING,
        resources.getString(R.string.min),
        dataModel.lowEditor
    ).apply {
        errorMessage = dataModel.lowError.orEmpty()
    }

    /**
     * The focus listener captures this input and its editor, so each field reports changes only
     * for its own bound.
     */
    open fun createMeasurementInput(text: String, label: String, measurementEditor: MeasurementEditor): TextInputComponent.TextInputViewModel =
        TextInputPresets.createSingleLineInput().apply {
            focusChangeListener = View.OnFocusChangeListener { view, isFocused ->
                this@MeasurementItem.onFocusChanged(this, measurementEditor, view, isFocused)
            }
            onAction = FactoryModule.editorActionListener
            this.text = text
            this.label = label
            inputType = InputType.TYPE_CLASS_NUMBER
            // With number-class input, nine characters keep any entered value at or below
            // 999,999,999.
            maxLength = MAX_INPUT_LENGTH
            imeOption = EditorInfo.IME_ACTION_DONE
        }

    private fun onFocusChanged(
        textInput: TextInputField,
        measurementEditor: MeasurementEditor,
        view: View,
        isFocused: Boolean
    ) {
        // Order matters: the focus flag and validation are set before onFocus observers and the
        // listener hear of the change, and on blur the text is stored before the edit is reported
        // done. The view must be an EditText or the cast throws.
        textInput.isFocused = isFocused
        if (!isFocused) {
            textInput.isValid()
        }
        textInput.onFocus.invoke(isFocused)
        if (isFocused) {
            interactions.showKeyboardForEdit(dataModel, view as EditText)
        } else {
            interactions.updateMeasurementText((view as EditText).text.toString(), measurementEditor, dataModel)
            interactions.onMeasurementEditDone(measurementEditor, dataModel, view)
        }
    }

    companion object {
        private const val BLANK_BUT_NOT_EMPTY_STRING = " "
        private const val MAX_INPUT_LENGTH = 9
    }
}
