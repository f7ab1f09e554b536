/*
 * Builds the view models for the address step of a five-step form: a stepper, header and
 * description texts, four text inputs, a province dropdown and a continue button, each pre-filled
 * from the AddressInfo passed in. Each text input combines validators with focus and change
 * callbacks. Mandatory fields get a required check, and every text input gets a regex check
 * through one of the private validator classes. The callbacks refresh the trailing icon, clear any
 * shown error and forward events to AddressFormInteractions. The continue button checks every
 * field and calls onContinueClicked only when all of them pass. The postal code input also
 * rewrites its own text as the user types.
 */
package app.cyletra.address

import app.ar.util.createTextComponentBAfterReset
import android.content.res.Resources
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import app.R
import app.ar.util.HelperUtils
import app.component.foundational.text.TextComponentFactory
import app.creditcard.rtps.offer.ErrorFormattingKt.checkMarkIfNotEmpty
import app.ui.binding9.AddressInfoBinding
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextColor
import app.design.token.TextStyle
import app.onboarding.model.AddressInfo
import app.textcomponent.style.SpacedTextStyle
import app.textinput.TextInputPresets
import app.ui.components.extensions.combineValidators
import app.ui.components.extensions.createRequiredValidator
import app.ui.components.extensions.createValidator
import app.ui.stepper.StepperConfigFactory
import com.google.android.material.textfield.TextInputEditText
import com.eldaza.component.common.dropdown.DropdownComponent
import com.eldaza.component.foundational.button.ButtonComponent
import java.util.Locale

open class AddressFormViewModel(
    private val resources: Resources,
    private val dataModel: AddressInfo,
    private val binding: AddressInfoBinding,
    open val interactions: AddressFormInteractions
) {
    /**
     * Allows ASCII letters and digits, characters U+00C0 to U+00FF, space and the punctuation ' .
     * , : ; # _ -. The trailing + makes an empty string fail, so optional emptiness is handled in
     * CanBeEmptyValidator. For example "12 Main St., Apt #4" matches, while "12 Main St @ 4" fails
     * on the @.
     */
    val addressRegex = Regex("^[a-zA-Z0-9\\u00C0-\\u00ff '.,:;#_-]+\$")
    /**
     * Uses the same letter ranges as addressRegex but allows only space, underscore, period,
     * apostrophe and hyphen as punctuation. So "St. John's" passes and "Main, City" fails on the
     * comma.
     */
    val citiRegex = Regex("^[a-zA-Z0-9\\u00C0-\\u00ff _.'-]+\$")
    /**
     * Allows letters, digits and spaces only, so a hyphen or any other punctuation fails the
     * match.
     */
    val postalCodeRegex = Regex("^[a-zA-Z0-9 ]+\$")

    /**
     * Places this form at step 2 of 5 in the stepper.
     */
    open val progressStepperViewModel =
        StepperConfigFactory.createDefaultConfig().apply {
            totalSteps = 5
            currentStep = 2
        }

    open val headerViewModel = createTextComponentBAfterReset(TextComponentFactory).apply {
        HelperUtils.setText(resources, R.string.cyletra_address_info_header, "resources.getString(R.string.cyletra_address_info_header)",this)
    }

    open val descriptionViewModel = TextComponentFactory.createTextComponent(
        SpacedTextStyle(
            FontAttributes(
                TextColor.FontColor.DefaultLabelFontColor,
                TextStyle.Size1000,
                FontStyle.Regular
            ),
        )
    ).apply {
        HelperUtils.setText(resources, R.string.cyletra_address_info_description, "resources.getString(R.string.cyletra_address_info_description)",this)
    }

    /**
     * Address line one is mandatory: the required validator and a CanBeEmptyValidator that rejects
     * empty input are combined, each with a message built from the lower-cased field label.
     */
    open val addressLineOneViewModel = TextInputPresets.createSingleLineInput().apply {
        text = dataModel.addressLine1
        inputType = 8288
        imeOption = EditorInfo.IME_ACTION_NEXT
        labelName = resources.getString(R.string.cyletra_address_info_address_one)
        helperText = resources.getString(R.string.cyletra_address_info_address_one)
        maxLength = 150

        // Lower-casing with Locale.US keeps the label in the message the same whatever the device
        // locale is.
        val resourceWithLowerCase = resources.getString(R.string.cyletra_address_info_address_one).lowercase(Locale.US)
        val requiredMessage = resources.getString(R.string.cyletra_required_validation_error_message, resourceWithLowerCase)
        val requiredValidator = createRequiredValidator(requiredMessage)

        val genericValidationErrorMessage = resources.getString(R.string.cyletra_generic_validation_error_message,
            resources.getString(R.string.cyletra_address_info_address_one).lowercase(Locale.US)
        )

        val addressValidator = createValidator(CanBeEmptyValidator(false, this@AddressFormViewModel), genericValidationErrorMessage)

        validator = combineValidators(listOf(requiredValidator, addressValidator))

        // This flag is captured by both the onFocus and onChange closures below, so the icon
        // recomputed on each keystroke knows whether the field currently has focus. It stays false
        // until the first focus event.
        var hasFocus= false
        // The focus interaction fires only when the field gains focus; losing focus only refreshes
        // the icon.
        onFocus = {
            hasFocus = it
            iconResource = checkMarkIfNotEmpty(hasFocus, text)

            if(hasFocus) interactions.onAddressOneFocusChanged()
        }

        // Clearing errorMessage removes an error left by a failed continue tap as soon as the user
        // edits the field. The new text is forwarded unchanged.
        onChange = { address ->
            errorMessage = null
            iconResource = checkMarkIfNotEmpty(hasFocus, text)
            interactions.onAddressOneChanged(address)
        }


    }

    /**
     * This field is optional. A null addressLine2 becomes an empty string and there is no required
     * validator. CanBeEmptyValidator(true) accepts empty input but still applies addressRegex to
     * anything typed.
     */
    open val addressLineTwoViewModel = TextInputPresets.createSingleLineInput().apply {
        text = dataModel.addressLine2 ?: ""
        inputType = 8288
        imeOption = EditorInfo.IME_ACTION_NEXT
        labelName = resources.getString(R.string.cyletra_address_info_address_two)
        helperText = resources.getString(R.string.cyletra_address_info_address_two)
        maxLength = 143

        val genericValidationErrorMessage = resources.getString(R.string.cyletra_generic_validation_error_message,
            resources.getString(R.string.cyletra_address_info_address_two).lowercase(Locale.US)
        )

        val addressValidator = createValidator(CanBeEmptyValidator(true, this@AddressFormViewModel), genericValidationErrorMessage)
        validator = combineValidators(listOf(addressValidator))

        var hasFocus= false

        onFocus = {
            hasFocus = it
            iconResource = checkMarkIfNotEmpty(hasFocus, text)
            if(hasFocus) interactions.onAddressTwoFocusChanged()
        }

        onChange = { address ->
            errorMessage = null
            iconResource = checkMarkIfNotEmpty(hasFocus, text)
            interactions.onAddressTwoChanged(address)
        }
    }

    /**
     * City is mandatory, and CityValidator also rejects empty input, so an empty city fails both
     * combined validators.
     */
    open val cityViewModel = TextInputPresets.createSingleLineInput().apply {
        text = dataModel.city
        inputType = 8288
        imeOption = EditorInfo.IME_ACTION_NEXT
        labelName = resources.getString(R.string.cyletra_address_info_city)
        helperText = resources.getString(R.string.cyletra_address_info_city)
        maxLength = 50

        val requiredMessage = resources.getString(R.string.cyletra_required_validation_error_message,
            resources.getString(R.string.cyletra_address_info_city).lowercase(Locale.US)
        )
        val requiredValidator = createRequiredValidator(requiredMessage)

        val genericValidationErrorMessage = resources.getString(R.string.cyletra_generic_validation_error_message,
            resources.getString(R.string.cyletra_address_info_city).lowercase(Locale.US)
        )

        val cityValidator = createValidator(CityValidator(this@AddressFormViewModel), genericValidationErrorMessage)

        validator = combineValidators(listOf(requiredValidator, cityValidator))

        var hasFocus= false
        onFocus = {
            hasFocus = it
            iconResource = checkMarkIfNotEmpty(hasFocus, text)

            if(hasFocus) interactions.onCityFocusChanged()
        }

        onChange = { city ->
            errorMessage = null
            iconResource = checkMarkIfNotEmpty(hasFocus, text)

            interactions.onCityChanged(city)
        }
    }

    /**
     * Options are the values of provinceMap, and onValueChange forwards the chosen item as a
     * string, ignoring a null selection.
     */
    open val provinceViewModel = DropdownComponent.DropdownModel().apply {
        label = resources.getString(R.string.cyletra_address_info_province)
        placeholder = resources.getString(R.string.cyletra_address_info_province)
        options = dataModel.provinceMap.values.toList()
        onValueChange = { if (it != null) interactions.onProvinceChanged(it.toString()) }

        val requiredMessage = resources.getString(R.string.cyletra_required_validation_error_message,
            resources.getString(R.string.cyletra_address_info_province).lowercase(Locale.US)
        )
        val requiredValidator = createRequiredValidator(requiredMessage)
        validator = combineValidators(listOf(requiredValidator))

        // An empty saved province leaves nothing preselected, so the required check sees no choice
        // until the user picks one.
        if (dataModel.province.isNotEmpty()) {
            selectedItem = dataModel.province
        }
    }

    /**
     * Unlike the other inputs it uses IME_ACTION_DONE, matching its place as the last input in the
     * form.
     */
    open val postalCodeViewModel = TextInputPresets.createSingleLineInput().apply {
        text = dataModel.postalCode
        inputType = 8288
        imeOption = EditorInfo.IME_ACTION_DONE
        labelName = resources.getString(R.string.cyletra_address_info_postal_code)
        helperText = resources.getString(R.string.cyletra_address_info_postal_code)
        maxLength = 7
        val requiredMessage = resources.getString(R.string.cyletra_required_validation_error_message,
            resources.getString(R.string.cyletra_address_info_postal_code).lowercase(Locale.US)
        )
        val requiredValidator = createRequiredValidator(requiredMessage)

        val genericValidationErrorMessage = resources.getString(R.string.cyletra_generic_validation_error_message,
            resources.getString(R.string.cyletra_address_info_postal_code).lowercase(Locale.US)
        )

        // PostalCodeValidator returns false for null, and postalCodeRegex rejects an empty string.
        val postalCodeValidator = createValidator(PostalCodeValidator(this@AddressFormViewModel), genericValidationErrorMessage)
        validator = combineValidators(listOf(requiredValidator, postalCodeValidator))

        var hasFocus= false

        onFocus = {
            hasFocus = it
            iconResource = checkMarkIfNotEmpty(hasFocus, text)

            if(hasFocus) interactions.onPostalCodeFocusChanged()
        }

        onChange = { postalCode ->
            errorMessage = null
            iconResource = checkMarkIfNotEmpty(hasFocus, text)
            interactions.onPostalCodeChanged(postalCode)
        }

        // Removes whitespace, formats the code after its third character and upper-cases it
        textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            // The listener is detached before setText and reattached afterwards, because setText
            // would otherwise call afterTextChanged again and recurse. The edit field is looked up
            // from the binding on each call.
            override fun afterTextChanged(s: Editable?) {
                val text: EditText = binding.postalCode.findViewById<TextInputEditText>(R.id.text_input_field)
                text.removeTextChangedListener(this)
                // Example: typing "k1a 0b" gives "k1a0b" once whitespace is removed. Its length of
                // 5 exceeds 3, so the formatting string receives "k1a" and "0b", and the result is
                // then upper-cased. Input of three or fewer characters is only upper-cased.
                val input = s?.toString().orEmpty()
                    .replace("\\s".toRegex(), "")
                    .let {
                        if (it.length > 3) resources.getString(R.string.cyletra_address_info_postal_code_formatting, it.substring(0, 3), it.substring(3))
                        else it
                    }

                text.setText(input.uppercase(Locale.US))
                // The cursor is moved to the end. input.length is measured before upper-casing,
                // which gives the same length for ASCII letters and digits.
                text.setSelection(input.length)
                text.addTextChangedListener(this)
            }
        }

    }
    open val continueViewModel = ButtonComponent.ButtonViewModel.PrimaryButtonViewModel().apply {
        // No custom background: a zero resource leaves the default drawables in place
        val backgroundDrawableRes = 0
        backgroundDrawableRes.takeIf { it != 0 }?.let { setBackgroundDrawableResDisabled(it) }
        backgroundDrawableRes.takeIf { it != 0 }?.let { setBackgroundDrawableResEnabled(it) }
        setText(resources.getString(R.string.cyletra_continue))
        fillParent()
        setButtonClickListener {
            // Every field is checked rather than stopping at the first failure, so all errors show
            // at once. Address line two has no error callback, so it only blocks continue.
            var isValid = true

            if (!addressLineOneViewModel.isValid()) {
                isValid = false
                interactions.showAddressOneError()
            }

            if (!addressLineTwoViewModel.isValid()) {
                isValid = false
            }

            if (!cityViewModel.isValid()) {
                isValid = false
                interactions.showCityError()
            }

            if (!provinceViewModel.isValid()) {
                isValid = false
                interactions.showProvinceError()
            }

            if (!postalCodeViewModel.isValid()) {
                isValid = false
                interactions.showPostalCodeError()
            }

            // Example: an empty city and a postal code containing a hyphen make both showCityError
            // and showPostalCodeError run. isValid then ends false and onContinueClicked is
            // skipped.
            if (isValid) {
                interactions.onContinueClicked()
            }
        }
    }

    /**
     * Implements (String?) -> Boolean so it can be passed to createValidator. When canBeEmpty is
     * true, null or empty input passes; otherwise the value must be non-empty and fully match
     * addressRegex, which is read through viewModel each time the check runs.
     */
    private class CanBeEmptyValidator(val canBeEmpty: Boolean, val viewModel: AddressFormViewModel) : (String?) -> Boolean {
        override fun invoke(value: String?): Boolean {
            return (canBeEmpty && value.isNullOrEmpty()) || isValid(value)
        }

        private fun isValid(value: String?): Boolean {
            return !value.isNullOrEmpty() && value.matches(viewModel.addressRegex)
        }
    }

    /**
     * Rejects null and empty input, then requires a full match of citiRegex.
     */
    private class CityValidator(val viewModel: AddressFormViewModel) : (String?) -> Boolean {
        override fun invoke(value: String?): Boolean {
            return !value.isNullOrEmpty() && value.matches(viewModel.citiRegex)
        }
    }

    /**
     * The == true comparison turns a null value into false instead of a null Boolean.
     */
    private class PostalCodeValidator(val viewModel: AddressFormViewModel) : (String?) -> Boolean {
        override fun invoke(value: String?): Boolean {
            return value?.matches(viewModel.postalCodeRegex) == true
        }
    }

    /**
     * Callbacks from the field view models to the owner of the form. Change callbacks receive the
     * new text, and focus callbacks fire only when a field gains focus. Province has no focus
     * callback, and the show...Error methods are called only from the continue click.
     */
    interface AddressFormInteractions {
        fun onAddressOneChanged(s: String)
        fun onAddressOneFocusChanged()
        fun onAddressTwoChanged(s: String)
        fun onAddressTwoFocusChanged()
        fun onCityChanged(s: String)
        fun onCityFocusChanged()

        fun onProvinceChanged(s: String)
        fun onPostalCodeChanged(s: String)
        fun onPostalCodeFocusChanged()

        fun onContinueClicked()

        fun showAddressOneError()
        fun showCityError()
        fun showProvinceError()
        fun showPostalCodeError()
    }
}
