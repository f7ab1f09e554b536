/*
 * Builds the view models for a credit card address form: four text inputs, a state dropdown, two
 * header texts and a continue button, all seeded from the ResidentialInfoDataModel passed in.
 * Edits and focus changes flow out of each view model's onChange and onFocus callbacks to the
 * AddressInteractions implementation, and the form never writes back into dataModel itself.
 * setupFields must run once the binding's views exist, since it looks up the inner edit texts to
 * attach input filters and the state focus listener. The continue button validates the required
 * fields and calls onSubmit only when they all pass.
 */
package app.creditcard.address

import app.ar.util.createTextComponentBAfterReset
import app.common.text.util.createTextComponentB
import android.content.res.Resources
import android.text.InputType
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.inputmethod.EditorInfo
import com.google.android.material.textfield.TextInputEditText
import com.eldaza.component.common.dropdown.DropdownComponent
import com.eldaza.component.foundational.button.ButtonComponent
import com.eldaza.component.foundational.text.TextComponent
import com.eldaza.component.foundational.textinput.TextInputComponent
import app.component.foundational.text.TextComponentFactory
import app.model.ResidentialInfoDataModel
import app.model.StateDataModel
import app.textinput.TextInputPresets
import app.ui.binding.AddressFormBinding
import app.ui.components.extensions.combineValidators
import app.ui.components.extensions.createRequiredValidator
import app.ui.components.extensions.createValidator
import app2.AppStringIds
import app2.checkMaxValue
import app2.checkRequiredText
import app2.createRegexFilter
import app2.LengthEqualsCheck
import app.productcard.ViewIds

class CreditCardAddressForm(
    private val binding: AddressFormBinding,
    private val resources: Resources,
    private val dataModel: ResidentialInfoDataModel,
    val interactions: AddressInteractions
) {
    private val alphaNumericFilter = createRegexFilter("[0-9a-zA-Z\u00C0-\u00FF ]*".toRegex())
    private val alphabetFilter = createRegexFilter("[a-zA-Z\u00C0-\u00FF ]*".toRegex())
    private val numericFilter = createRegexFilter("[0-9]*".toRegex())
    /**
     * Used with matches(), so the whole line must fit: "P.O. Box 12" and "PO Box 12" match, but
     * "123 PO Box 5" or "PO Box  12" with two spaces before the number do not.
     */
    private val poBoxRegex = "[Pp][\\.\\s]*[Oo][\\.\\s]+[Bb][Oo][Xx][\\.\\s][0-9]+".toRegex()

    val subHeadViewModel: TextComponent.TextViewModel = createTextComponentBAfterReset(TextComponentFactory).apply {
        text = resources.getString(AppStringIds.credit_card_address_subhead_citi)
    }

    val numericalProgressViewModel: TextComponent.TextViewModel = TextComponentFactory.createTextComponentB {
        text = resources.getString(AppStringIds.credit_card_address_numerical_progress)
    }

    val addressOneViewModel: TextInputComponent.TextInputViewModel = TextInputPresets.createSingleLineInput().apply {
        text = dataModel.address1
        inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
        imeOption = EditorInfo.IME_ACTION_NEXT
        labelName = resources.getString(AppStringIds.credit_card_address_line_one)
        helperText = resources.getString(AppStringIds.credit_card_address_line_one)
        maxLength = 26
        // The first line must be non-empty and must not be a bare PO box address as defined by
        // poBoxRegex.
        validator = combineValidators(
            listOf(
                createRequiredValidator(
                    resources.getString(AppStringIds.credit_card_field_required_error_message)
                ),
                createValidator(
                    { input -> !poBoxRegex.matches(input) },
                    resources.getString(AppStringIds.credit_card_po_box_error_message)
                )
            )
        )
        // Local flag captured by both lambdas below, so onChange knows whether the field currently
        // has focus when recomputing the icon.
        var addressOneFocused = false
        // The flag is updated before the icon is recomputed, and interactions hear only about
        // gaining focus, not losing it.
        onFocus = { hasFocus ->
            addressOneFocused = hasFocus
            iconResource = checkRequiredText(addressOneFocused, text)
            if (hasFocus) interactions.onAddressOneFocused()
        }
        // The icon is computed from the view model's text property, while the lambda's argument is
        // what gets forwarded to interactions.
        onChange = { addressOne ->
            iconResource = checkRequiredText(addressOneFocused, text)
            interactions.onAddressOneChanged(addressOne)
        }
    }

    /**
     * Optional line: it has no validator and is left out of the continue button's checks, though
     * it still updates its icon the same way as line one.
     */
    val addressTwoViewModel: TextInputComponent.TextInputViewModel = TextInputPresets.createSingleLineInput().apply {
        text = dataModel.address2
        inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
        imeOption = EditorInfo.IME_ACTION_NEXT
        labelName = resources.getString(AppStringIds.credit_card_address_line_two)
        helperText = resources.getString(AppStringIds.credit_card_address_line_two)
        maxLength = 26
        var addressTwoFocused = false
        onFocus = { hasFocus ->
            addressTwoFocused = hasFocus
            iconResource = checkRequiredText(addressTwoFocused, text)
            if (hasFocus) interactions.onAddressTwoFocused()
        }
        onChange = { addressTwo ->
            iconResource = checkRequiredText(addressTwoFocused, text)
            interactions.onAddressTwoChanged(addressTwo)
        }
    }

    /**
     * Required only; setupFields adds alphabetFilter, so digits cannot be typed here.
     */
    val cityViewModel: TextInputComponent.TextInputViewModel = TextInputPresets.createSingleLineInput().apply {
        text = dataModel.city
        inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
        imeOption = EditorInfo.IME_ACTION_NEXT
        labelName = resources.getString(AppStringIds.credit_card_address_city)
        helperText = resources.getString(AppStringIds.credit_card_address_city)
        maxLength = 20
        validator = createRequiredValidator(
            resources.getString(AppStringIds.credit_card_field_required_error_message)
        )
        var cityFocused = false
        onFocus = { hasFocus ->
            cityFocused = hasFocus
            iconResource = checkRequiredText(cityFocused, text)
            if (hasFocus) interactions.onCityFocused()
        }
        onChange = { city ->
            iconResource = checkRequiredText(cityFocused, text)
            interactions.onCityChanged(city)
        }
    }

    val stateViewModel: DropdownComponent.DropdownModel = DropdownComponent.DropdownModel().apply {
        label = resources.getString(AppStringIds.credit_card_address_state)
        validator = createRequiredValidator(
            resources.getString(AppStringIds.credit_card_field_required_error_message)
        )
        // Options are the state names in dataModel order; onValueChange maps a chosen name back to
        // its StateDataModel.
        options = dataModel.states.map { it.stateName }
        placeholder = resources.getString(AppStringIds.credit_card_address_state_select_option)
        // A null selection is ignored; with duplicate names the first matching state wins, and a
        // name with no match forwards nothing.
        onValueChange = { stateName ->
            stateName?.let {
                dataModel.states.firstOrNull { it.stateName == stateName }?.let {
                    interactions.onStateSelected(it)
                }
            }
        }
        // Preselects the stored state's name; nothing here checks that it is among the options.
        selectedItem = dataModel.state.stateName
    }

    val zipCodeViewModel: TextInputComponent.TextInputViewModel = TextInputPresets.createSingleLineInput().apply {
        text = dataModel.postalCode
        inputType = InputType.TYPE_CLASS_NUMBER
        imeOption = EditorInfo.IME_ACTION_GO
        labelName = resources.getString(AppStringIds.credit_card_address_zip_code)
        helperText = resources.getString(AppStringIds.credit_card_address_zip_code)
        maxLength = 5
        // Both checks must hold: empty input fails the required check, and "1234" fails the length
        // check of exactly 5.
        validator = combineValidators(
            listOf(
                createRequiredValidator(
                    resources.getString(AppStringIds.credit_card_field_required_error_message)
                ),
                createValidator(
                    LengthEqualsCheck(5),
                    resources.getString(AppStringIds.credit_card_zip_code_error_message)
                )
            )
        )
        // Clearing errorMessage on every keystroke removes a stale validation error as soon as the
        // user edits the zip.
        onChange = { zipCode ->
            errorMessage = null
            iconResource = checkMaxValue(zipCode, 5)
            interactions.onZipCodeChanged(zipCode)
        }
        // Masks the zip while unfocused and reveals it while focused; the inner edit text is
        // looked up through the binding on each focus change.
        onFocus = { hasFocus ->
            binding.zipCode.findViewById<TextInputEditText>(ViewIds.text_input_field)
                .transformationMethod = if (hasFocus) {
                // Reported before the plain transformation is applied, and only when focus is
                // gained.
                interactions.onZipCodeRevealed()
                HideReturnsTransformationMethod.getInstance()
            } else {
                PasswordTransformationMethod.getInstance()
            }
        }
    }

    val continueViewModel: ButtonComponent.ButtonViewModel.PrimaryButtonViewModel =
        ButtonComponent.ButtonViewModel.PrimaryButtonViewModel().apply {
            setText(resources.getString(AppStringIds.credit_card_continue))
            fillParent()
            setButtonClickListener(fun() {
                // Non-short-circuit so every field gets validated and shows its error
                val passed = addressOneViewModel.isValid() and
                    cityViewModel.isValid() and
                    stateViewModel.isValid() and
                    zipCodeViewModel.isValid()
                // Address line two is never checked; e.g. a form that is complete except for a
                // four-digit zip fails here and onSubmit is not called.
                if (passed) interactions.onSubmit()
            })
        }

    /**
     * Call after the binding's layout is inflated, since every lookup goes through
     * ViewIds.text_input_field inside the bound containers.
     */
    fun setupFields() {
        val addressOneEditText = binding.addressOne.findViewById<TextInputEditText>(ViewIds.text_input_field)
        val addressTwoEditText = binding.addressTwo.findViewById<TextInputEditText>(ViewIds.text_input_field)
        val cityEditText = binding.city.findViewById<TextInputEditText>(ViewIds.text_input_field)
        // The state view is used directly, not an inner edit text, because it only needs a focus
        // listener.
        val stateEditText = binding.state
        val zipCodeEditText = binding.zipCode.findViewById<TextInputEditText>(ViewIds.text_input_field)
        // Setting filters replaces the edit text's existing filter array; lines one and two share
        // the alphanumeric filter and zip gets digits only.
        addressOneEditText.filters = alphaNumericFilter
        addressTwoEditText.filters = alphaNumericFilter
        cityEditText.filters = alphabetFilter
        zipCodeEditText.filters = numericFilter
        stateEditText.setOnFocusChangeListener { v: View?, hasFocus: Boolean -> onStateFocusChange(v, hasFocus) }
    }

    /**
     * The view argument is ignored; only gaining focus is reported.
     */
    private fun onStateFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            interactions.onStateFocused()
        }
    }

    /**
     * Host callbacks: the changed callbacks receive the raw field text, and state selection passes
     * the matched StateDataModel rather than its name.
     */
    interface AddressInteractions {
        fun onSubmit()
        fun onAddressOneChanged(input: String)
        fun onAddressOneFocused()
        fun onAddressTwoChanged(input: String)
        fun onAddressTwoFocused()
        fun onCityChanged(input: String)
        fun onCityFocused()
        fun onStateFocused()
        fun onStateSelected(input: StateDataModel)
        fun onZipCodeChanged(input: String)
        fun onZipCodeRevealed()
    }
}
