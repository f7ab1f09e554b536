/*
 * Backs an address edit form in which each input model starts from the AddressForm passed in and
 * writes every edit straight back into it, so that form object is the state shared with the host.
 * The state dropdown translates between the short names it shows and entries of the
 * RegistryAddress state list. The save button wraps save() in a FirstInvalidFocuser built from the
 * required inputs, and save() then insists on a starting date unless the address type is Current
 * before calling Interactions.save. Dates go out through Interactions.openDatePicker and come back
 * through onDateSelected, while a failure reported by the host is shown through showSaveFailure.
 */
package app.registry.address.form

import android.content.res.Resources
import android.text.InputType
import android.view.View
import app.component.foundational.text.TextComponentFactory
import app.databinding26.base.BaseViewModel
import app.datepicker.DatePickerDialogFragment
import app.datepicker2.DatePickerFactory
import app.design.token.FontAttributes
import app.design.token.TextStyle.Size1000
import app.design.token.FontStyle.Bold
import app.design.token.FontStyle.Regular
import app.design.token.SpacingDensity.CompactSpacing
import app.design.token.Spacing.Spacing1500
import app.design.token.TextColor.FontColor.DefaultLabelFontColor
import app.design.token.ErrorLabelFontColor
import app.design.token.TextColor.FontColor.MutedLabelFontColor
import app.design.token.TextColor.FontColor.PrimaryLabelFontColor
import app.form.validation.FirstInvalidFocuser
import app.registry.address.AddressForm
import app.registry.address.RegistryAddress
import app.textcomponent.style.ActionTextStyle
import app.textcomponent.style.SpacedTextStyle
import app.textinput.TextInputPresets
import app.ui.common.attrs.EdgePadding
import app.ui.components.extensions.createRequiredValidator
import com.eldaza.component.common.dropdown.DropdownComponent.DropdownModel
import com.eldaza.component.foundational.actiontext.ActionTextComponent.ActionTextViewModel
import com.eldaza.component.foundational.text.TextComponent.TextViewModel
import uicomponents.databinding.R
import java.util.Calendar

/**
 * The presenter is itself the DateListener handed to openDatePicker, so a picked date always
 * returns to onDateSelected on this instance.
 */
class RegistryAddressPresenter(
    dataModel: AddressForm,
    initialStateDataModel: RegistryAddress,
    private val resources: Resources,
    private val interactions: Interactions
) : BaseViewModel<AddressForm>(dataModel), DatePickerDialogFragment.DateListener {

    /**
     * save and cancel take no arguments, so edited values reach the host only through the shared
     * AddressForm the inputs write into.
     */
    interface Interactions {
        fun save()
        fun cancel()
        fun openDatePicker(calendar: Calendar, dateListener: DatePickerDialogFragment.DateListener)
    }

    val fullNameTextInput = TextInputPresets.createSingleLineInput().apply {
        this.label = resources.getString(R.string.registry_settings_full_name)
        this.text = dataModel.fullName
        // Inside apply, this is the input model, so this.text is the input's current text, copied
        // into the form on every change.
        this.onChange = {
            dataModel.fullName = this.text
        }
        this.validator = createRequiredValidator(resources.getString(R.string.registry_settings_required_input))
    }

    val address1TextInput = TextInputPresets.createSingleLineInput().apply {
        this.label = resources.getString(R.string.registry_settings_address1)
        this.text = dataModel.address1
        this.onChange = {
            dataModel.address1 = this.text
        }
        this.validator = createRequiredValidator(resources.getString(R.string.registry_settings_required_input))
    }

    /**
     * Has no validator and is left out of allInputs, so an empty second address line never blocks
     * saving.
     */
    val address2TextInput = TextInputPresets.createSingleLineInput().apply {
        this.label = resources.getString(R.string.registry_settings_address2)
        this.text = dataModel.address2
        this.onChange = {
            dataModel.address2 = this.text
        }
    }

    val cityTextInput = TextInputPresets.createSingleLineInput().apply {
        this.label = resources.getString(R.string.address_domain_city_hint)
        this.text = dataModel.city
        this.onChange = {
            dataModel.city = this.text
        }
        this.validator = createRequiredValidator(resources.getString(R.string.registry_settings_required_input))
    }

    val stateDropDownInput = DropdownModel().apply {
        this.label = resources.getString(R.string.address_domain_state)
        // Options follow the order of stateList and show only short names, which is why
        // onValueChange has to look the state back up.
        this.options = initialStateDataModel.stateList.map { it.shortName }
        this.validator = createRequiredValidator(resources.getString(R.string.registry_settings_required_input))
        this.placeholder = resources.getString(R.string.address_domain_state)
        this.onValueChange = { value ->
            if (value != null) {
                // A null or unmatched value leaves dataModel.state as it was; if two states shared
                // a short name, the first in the list would win.
                val state = initialStateDataModel.stateList.firstOrNull { it.shortName == value }
                if (state != null) {
                    dataModel.state = state
                }
            }
        }
        // Preselects the form's current state; with no state set the selection is null and the
        // placeholder shows.
        this.selectedItem = dataModel.state?.shortName
    }

    val zipTextInput = TextInputPresets.createSingleLineInput().apply {
        this.label = resources.getString(R.string.zip_code)
        this.text = dataModel.zip
        this.onChange = {
            dataModel.zip = this.text
        }
        this.validator = createRequiredValidator(resources.getString(R.string.registry_settings_required_input))
        // Only picks a numeric keyboard; the validator checks presence, not length or format.
        this.inputType = InputType.TYPE_CLASS_NUMBER
    }

    val phoneTextInput = TextInputPresets.createSingleLineInput().apply {
        this.label = resources.getString(R.string.registry_settings_phone)
        this.text = dataModel.phone
        this.onChange = {
            dataModel.phone = this.text
        }
        this.validator = createRequiredValidator(resources.getString(R.string.registry_settings_required_input))
        this.inputType = InputType.TYPE_CLASS_PHONE
    }

    val datePickerInput = DatePickerFactory.createDatePicker().apply {
        this.label = resources.getString(R.string.registry_settings_ship_to_this_address_starting)
        this.onClickListener = View.OnClickListener {
            // With no starting date yet the picker opens on the current date and time.
            interactions.openDatePicker(dataModel.startingDate ?: Calendar.getInstance(), this@RegistryAddressPresenter)
        }

        // Calendar.MONTH is zero-based, so a MONTH of 0 is shown as 1; with no starting date the
        // field shows an empty string.
        this.date = dataModel.startingDate?.let { calendar ->
            val month = calendar.get(Calendar.MONTH) + 1
            val day = calendar.get(Calendar.DAY_OF_MONTH)
            val year = calendar.get(Calendar.YEAR)
            "$month/$day/$year"
        } ?: ""
    }

    private val saveFailedTextComponent: TextViewModel = TextComponentFactory.createTextComponent(
        SpacedTextStyle(
            FontAttributes(
                fontColor = ErrorLabelFontColor, fontSize = Size1000, fontStyle = Regular
            )
        )
    )

    /**
     * Set only by showSaveFailure and cleared at the start of every save attempt; it drives
     * saveFailedVisibility.
     */
    private var saveFailed = false

    private fun save() {
        saveFailed = false
        // A missing date blocks saving only for non-Current addresses; the picker is put in error
        // mode and notifyChange redraws it, and Interactions.save is not called.
        if (dataModel.startingDate == null && dataModel.addressType != AddressForm.AddressType.Current) {
            datePickerInput.isInErrorMode = true
            datePickerInput.error = resources.getString(R.string.registry_settings_required_input)
            notifyChange()
        } else {
            interactions.save()
        }
    }

    /**
     * Builds a new button model on each call; clicking it calls Interactions.cancel with no
     * validation.
     */
    fun createCancelButton(): ActionTextViewModel = ActionTextViewModel(
        ActionTextStyle(
            drawableColor = MutedLabelFontColor,
            fontAttributes = FontAttributes(
                ActionTextStyle.ActionTextFontColor.MutedLabel,
                ActionTextStyle.ActionTextFontSize.FontSize1000,
                ActionTextStyle.ActionTextFontStyle.BaseRegular
            )
        )
    ).apply {
        this.text = resources.getString(R.string.registry_settings_cancel)
        this.onClick = {
            interactions.cancel()
        }

        with(commonAttrs) {
            padding = EdgePadding(CompactSpacing.spacing, Spacing1500, CompactSpacing.spacing, Spacing1500)
        }
    }

    fun createSaveButton(): ActionTextViewModel = ActionTextViewModel(
        ActionTextStyle(
            drawableColor = PrimaryLabelFontColor,
            fontAttributes = FontAttributes(
                ActionTextStyle.ActionTextFontColor.PrimaryLabel,
                ActionTextStyle.ActionTextFontSize.FontSize1000,
                ActionTextStyle.ActionTextFontStyle.BaseRegular
            )
        )
    ).apply {
        this.text = resources.getString(R.string.registry_settings_save)
        // allInputs builds a fresh list on each read, so the focuser gets its own copy of the six
        // required inputs as they are when the button is created, with save() as its callback.
        val focuser = FirstInvalidFocuser(allInputs.toMutableList()) { save() }
        this.onClick = { focuser() }

        with(commonAttrs) {
            padding = EdgePadding(CompactSpacing.spacing, Spacing1500, CompactSpacing.spacing, Spacing1500)
        }
    }

    val saveFailedText: TextViewModel
        get() = saveFailedTextComponent

    val saveFailedVisibility: Int
        get() = if (saveFailed) View.VISIBLE else View.GONE

    /**
     * A new text component is built on every read; address types other than Current and Future get
     * an empty title.
     */
    val addressTitle: TextViewModel
        get() {
            val title = TextComponentFactory.createTextComponent(
                style = SpacedTextStyle(
                    fontAttributes = FontAttributes(fontColor = DefaultLabelFontColor, fontSize = Size1000, fontStyle = Bold)))
            title.text = when (dataModel.addressType) {
                AddressForm.AddressType.Current -> resources.getString(R.string.registry_settings_current_address)
                AddressForm.AddressType.Future -> resources.getString(R.string.registry_settings_future_address_title)
                else -> ""
            }
            return title
        }

    /**
     * The month arrives zero-based: it gets one added for display but goes to Calendar.set
     * unchanged, matching Calendar's own month numbering.
     */
    override fun onDateSelected(year: Int, month: Int, dayOfMonth: Int) {
        datePickerInput.isInErrorMode = false
        datePickerInput.date = "${month + 1}/$dayOfMonth/$year"
        notifyChange()
        // A newly created Calendar keeps the current time of day, because set replaces only year,
        // month and day.
        if (dataModel.startingDate == null) {
            dataModel.startingDate = Calendar.getInstance()
        }
        dataModel.startingDate?.set(year, month, dayOfMonth)
    }

    /**
     * Lists the inputs that carry validators; address2 and the date picker are not part of it,
     * since the date is checked separately in save().
     */
    private val allInputs: List<FirstInvalidFocuser.Validatable>
        get() = listOf(fullNameTextInput, address1TextInput, cityTextInput, stateDropDownInput, zipTextInput, phoneTextInput)

    /**
     * The host calls this when its save fails; the message replaces the error text, and
     * saveFailedVisibility turns VISIBLE after notifyChange.
     */
    fun showSaveFailure(failMessage: String) {
        saveFailed = true
        saveFailedTextComponent.text = failMessage
        notifyChange()
    }
}
