/*
 * Builds the form state for creating a registry: four single-line name inputs and one date picker,
 * each seeded from a RegistryCreationFormDataModel. Name inputs write their text back into that
 * model on every change. The date takes a different route: tapping the picker asks the host,
 * through Interactions, to show a date dialog, and passes this object as the DateListener. The
 * chosen date then comes back through onDateSelected, which updates both the picker and the model.
 */
package registry.create.ui

import android.content.res.Resources
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import app.databinding26.base.BaseViewModel
import app.datepicker.DatePickerDialogFragment.DateListener
import app.datepicker2.DatePickerFactory
import app.textinput.TextInputPresets
import app.ui.components.extensions.createRequiredValidator
import com.eldaza.component.common.datepicker.DatePickerComponent.DatePickerModel
import com.eldaza.component.foundational.textinput.TextInputComponent.TextInputViewModel
import registry.create.model.RegistryCreationFormDataModel
import com.eldaza.jossandmain.R

/**
 * The constructor parameter dataModel is used inside init and its callbacks. onDateSelected
 * reaches the model through the dataModel member of BaseViewModel instead, because the parameter
 * is not stored as a property here.
 */
class RegistryCreateView(
    dataModel: RegistryCreationFormDataModel,
    private val interactions: Interactions,
    resources: Resources
) : BaseViewModel<RegistryCreationFormDataModel>(dataModel), DateListener {

    val yourFirstNameTextInput: TextInputViewModel
    val yourLastNameTextInput: TextInputViewModel
    val yourPartnersFirstNameTextInput: TextInputViewModel
    val yourPartnersLastNameTextInput: TextInputViewModel
    val datePickerInput: DatePickerModel

    init {
        // The picker has no onChange hook; its date reaches the model only through onDateSelected.
        datePickerInput = DatePickerFactory.createDatePicker().apply {
            date = dataModel.date
            applyCommonAttrs {
                layoutWidth = MATCH_PARENT
                layoutHeight = WRAP_CONTENT
                containerWidth = MATCH_PARENT
                containerHeight = WRAP_CONTENT
            }
            label = resources.getString(R.string.reigstry_create_date_picker_label)
            // Does not open a dialog itself; it hands this object to the host as the listener for
            // the chosen date. this@RegistryCreateView is needed because inside apply a plain this
            // would be the picker.
            setOnClickAction {
                interactions.onDatePickerRequested(this@RegistryCreateView)
            }
        }
        // The first-name and last-name inputs share one label and differ only in helper text and
        // error message; the partner's pair works the same way.
        yourFirstNameTextInput = TextInputPresets.createSingleLineInput().apply {
            text = dataModel.yourFirstName
            labelName = resources.getString(R.string.registry_common_your_name)
            helperText = resources.getString(R.string.registry_create_your_first_name)
            maxLength = MAX_TEXT_INPUT_LENGTH
            // Runs on each edit and copies the input's text into the model, so the model holds the
            // latest typed value without a separate save step.
            onChange = {
                dataModel.yourFirstName = text
            }
            // The validator is built from this field's own error string, so each field reports its
            // own message.
            validator = createRequiredValidator(resources.getString(R.string.registry_create_your_first_name_error))
        }
        yourLastNameTextInput = TextInputPresets.createSingleLineInput().apply {
            text = dataModel.yourLastName
            labelName = resources.getString(R.string.registry_common_your_name)
            helperText = resources.getString(R.string.registry_create_your_last_name)
            maxLength = MAX_TEXT_INPUT_LENGTH
            onChange = {
                dataModel.yourLastName = text
            }
            validator = createRequiredValidator(resources.getString(R.string.registry_create_your_last_name_error))
        }
        yourPartnersFirstNameTextInput = TextInputPresets.createSingleLineInput().apply {
            text = dataModel.yourPartnersFirstName
            labelName = resources.getString(R.string.registry_create_your_partners_name)
            helperText = resources.getString(R.string.registry_create_your_partners_first_name)
            maxLength = MAX_TEXT_INPUT_LENGTH
            onChange = {
                dataModel.yourPartnersFirstName = text
            }
            validator = createRequiredValidator(resources.getString(R.string.registry_create_partner_first_name_error))
        }
        yourPartnersLastNameTextInput = TextInputPresets.createSingleLineInput().apply {
            text = dataModel.yourPartnersLastName
            labelName = resources.getString(R.string.registry_create_your_partners_name)
            helperText = resources.getString(R.string.registry_create_your_partners_last_name)
            maxLength = MAX_TEXT_INPUT_LENGTH
            onChange = {
                dataModel.yourPartnersLastName = text
            }
            validator = createRequiredValidator(resources.getString(R.string.registry_create_partner_last_name_error))
        }
    }

    /**
     * Example: month 11 and day 3 give the text "12/3/" followed by the year, with no zero padding
     * on month or day.
     */
    override fun onDateSelected(year: Int, month: Int, day: Int) {
        // month arrives zero-based; stored as M/D/YYYY
        val dateText = (month + 1).toString() + "/" + day + "/" + year
        // Picking a date clears any error state the picker had before the new text is shown.
        datePickerInput.isInErrorMode = false
        datePickerInput.date = dateText
        // Signals observers that the picker changed so the view shows the new date; the model is
        // updated after this.
        datePickerInput.notifyChange()
        dataModel.date = dateText
    }

    /**
     * Implemented by the host that owns the dialogs. The host must call onDateSelected on the
     * listener it receives, or the date is never stored.
     */
    interface Interactions {
        fun onDatePickerRequested(dateListener: DateListener)
    }

    companion object {
        /**
         * This cap applies to each of the four name inputs; the date picker has none.
         */
        const val MAX_TEXT_INPUT_LENGTH = 30
    }
}
