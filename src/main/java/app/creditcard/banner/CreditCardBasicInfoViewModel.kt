/*
 * Builds the display models for a basic-info form (first name, middle initial, last name, email,
 * phone type, phone number and a continue button) from a BasicInfoDataModel, and reports user
 * activity to a host through the Interactions callbacks. Each text field model is filled from the
 * data model, gets validators, and gets a focus listener and a text listener. The two listeners of
 * one field share a Ref.BooleanRef holding that field's focus state, which the text listener reads
 * to pick the field icon. setupInputs must run once the bound views exist; it installs input
 * filters and the phone formatter on the real EditText views, and removePhoneTextWatcher detaches
 * that formatter again.
 */
package app.creditcard.banner

import android.content.res.Resources
import android.text.InputType
import android.text.method.HideReturnsTransformationMethod
import android.view.View
import android.view.inputmethod.EditorInfo
import app2.checkMaxValue
import app2.checkRequiredText
import app2.createRegexFilter
import app2.stripNonDigits
import app2.LengthEqualsCheck
import app2.LetterOnlyFilter
import app2.LuhnCheck
import app2.PhoneExchangeCheck
import app.base.creditcard.R
import app2.RepeatedDigitsCheck
import app.ui.binding.ContactInfoBinding2 as ContactInfoBinding
import app.ui.phoneinput.PhoneNumberFormatter
import app.model.BasicInfoDataModel
import d.a.a.a.password.AtSignMaskTransformation
import d.a.a.a.password.LimitedDigitsMaskTransformation
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.SpacedTextStyle
import app.textinput.TextInputField
import app.textinput.TextInputPresets
import app.design.token.FontAttributes
import app.design.token.TextStyle as FontSize
import app.design.token.FontStyle
import app.design.token.TextColor.FontColor.DefaultLabelFontColor
import app.design.token.TextColor.FontColor.MutedLabelFontColor
import app.ui.components.extensions.combineValidators
import app.ui.components.extensions.createRequiredValidator
import app.ui.components.extensions.createValidator
import app.common.code.outline.Outlines
import com.google.android.material.textfield.TextInputEditText
import com.eldaza.component.common.dropdown.DropdownComponent
import com.eldaza.component.foundational.button.ButtonComponent
import com.eldaza.component.foundational.text.TextComponent
import com.eldaza.component.foundational.textinput.TextInputComponent
import kotlin.jvm.internal.Ref

/**
 * Holds the binding for view lookups, Resources for every label and message, and the data model
 * for initial values. Its own fields are read by the nested listeners, so they and the
 * interactions callbacks are reached through this instance.
 */
class CreditCardBasicInfoViewModel(
    private val binding: ContactInfoBinding,
    private val resources: Resources,
    private val dataModel: BasicInfoDataModel,
    val interactions: Interactions,
) {

    /**
     * One array holding a single LetterOnlyFilter instance, assigned in setupInputs to the first
     * name, middle initial and last name views, so all three share the same filter object.
     */
    private val alphabetFilter = arrayOf(LetterOnlyFilter())

    /**
     * Null until setupInputs runs, and kept so a later setupInputs or removePhoneTextWatcher can
     * detach the same formatter instance it attached.
     */
    private var phoneTextWatcher: PhoneNumberFormatter? = null

    /**
     * Matches a letter or space that appears three or more times in a row, because the
     * backreference needs two or more further copies: "Joooe" contains "ooo" and matches, while
     * "Jooe" does not. The match is case sensitive, so "Aaa" does not match.
     */
    internal val twoCharactersRepeatedRegex = "([A-Za-z ])\\1{2,}".toRegex()
    /**
     * Used with matches, so the whole text must be at least two characters long: "Al" passes and
     * "A" fails.
     */
    internal val minCharacterRegex = ".{2,}".toRegex()
    internal val emailRegex = ".+@.+\\.[A-Za-z]+".toRegex()

    val subheadOneViewModel: TextComponent.TextViewModel =
        Outlines.createSubheadOneText(TextComponentFactory).apply {
            text = resources.getString(R.string.credit_card_basic_info_subhead_one)
        }

    val subheadTwoViewModel: TextComponent.TextViewModel =
        Outlines.createSubheadTwoText(TextComponentFactory).apply {
            text = resources.getString(R.string.credit_card_basic_info_subhead_two)
        }

    /**
     * The second subhead is hidden whenever the data model asks for the banner, and shown
     * otherwise.
     */
    val subheadTwoVisibility: Int = if (dataModel.showBanner) View.GONE else View.VISIBLE

    /**
     * Looks up the phone EditText inside the phone number include and detaches the formatter
     * stored by setupInputs.
     */
    fun removePhoneTextWatcher() {
        binding.phoneNumber.findViewById<TextInputEditText>(R.id.text_input_field)?.let {
            it.removeTextChangedListener(phoneTextWatcher)
        }
    }

    val phoneNumberConfirmation: TextComponent.TextViewModel =
        TextComponentFactory.createTextComponent(
            SpacedTextStyle(
                FontAttributes(
                    DefaultLabelFontColor,
                    FontSize.Size1000,
                    FontStyle.Bold
                )
            )
        ).apply {
            text = resources.getString(R.string.credit_card_basic_info_phone_number_confirmation)
        }

    val numericalProgressViewModel: TextComponent.TextViewModel =
        TextComponentFactory.createTextComponent(
            SpacedTextStyle(
                FontAttributes(
                    DefaultLabelFontColor,
                    FontSize.Size1000,
                    FontStyle.Bold
                )
            )
        ).apply {
            text = resources.getString(R.string.credit_card_basic_info_numerical_progress)
        }

    /**
     * The first name is required, must be at least two characters, and must not contain three
     * identical letters or spaces in a row; the validators are listed in that order.
     */
    val firstNameViewModel: TextInputComponent.TextInputViewModel =
        TextInputPresets.createSingleLineInput().apply {
            // Holds whether this field has focus; it is written by the focus listener and read by
            // the text listener below, so both must receive this same instance.
            val fieldValid = Ref.BooleanRef()
            text = dataModel.firstName
            inputType = (
                InputType.TYPE_CLASS_TEXT
                        or InputType.TYPE_TEXT_FLAG_CAP_WORDS
                        or InputType.TYPE_TEXT_VARIATION_PERSON_NAME
            )
            imeOption = EditorInfo.IME_ACTION_NEXT
            labelName = resources.getString(R.string.credit_card_basic_info_first_name)
            helperText = resources.getString(R.string.credit_card_basic_info_first_name)
            maxLength = 11
            validator = (
                combineValidators(
                    listOf(
                        createRequiredValidator(resources.getString(R.string.credit_card_field_required_error_message)),
                        createValidator({ text: String -> text.matches(minCharacterRegex) }, resources.getString(R.string.credit_card_min_characters_error_message)),
                        createValidator({ text: String -> !text.contains(twoCharactersRepeatedRegex) }, resources.getString(R.string.credit_card_characters_regex_error_message))
                    )
                )
            )
            // Kind 1 ties this field to the first name branches of both listeners; the focus and
            // text listeners must use the same kind.
            onFocus = (
                FieldChangeListener(1, fieldValid, this, this@CreditCardBasicInfoViewModel)
            )
            onChange = (
                FieldTextListener(1, this, fieldValid, this@CreditCardBasicInfoViewModel)
            )
        }

    /**
     * The middle initial has no validator, is limited to one character, and is not part of the
     * continue button check.
     */
    val middleInitialViewModel: TextInputComponent.TextInputViewModel =
        TextInputPresets.createSingleLineInput().apply {
            val fieldValid = Ref.BooleanRef()
            text = dataModel.middleInitial
            inputType = (
                InputType.TYPE_CLASS_TEXT
                        or InputType.TYPE_TEXT_FLAG_CAP_WORDS
                        or InputType.TYPE_TEXT_VARIATION_PERSON_NAME
            )
            imeOption = EditorInfo.IME_ACTION_NEXT
            labelName = resources.getString(R.string.credit_card_middle_initial_hint_text)
            helperText = resources.getString(R.string.credit_card_middle_initial_hint_text)
            maxLength = 1
            onFocus = (
                FieldChangeListener(3, fieldValid, this, this@CreditCardBasicInfoViewModel)
            )
            onChange = (
                FieldTextListener(3, this, fieldValid, this@CreditCardBasicInfoViewModel)
            )
        }

    /**
     * Uses the same three validators as the first name, with a longer limit of 18 characters and
     * kind 2.
     */
    val lastNameViewModel: TextInputComponent.TextInputViewModel =
        TextInputPresets.createSingleLineInput().apply {
            val fieldValid = Ref.BooleanRef()
            text = dataModel.lastName
            inputType = (
                InputType.TYPE_CLASS_TEXT
                        or InputType.TYPE_TEXT_FLAG_CAP_WORDS
                        or InputType.TYPE_TEXT_VARIATION_PERSON_NAME
            )
            imeOption = EditorInfo.IME_ACTION_NEXT
            labelName = resources.getString(R.string.credit_card_basic_info_last_name)
            helperText = resources.getString(R.string.credit_card_basic_info_last_name)
            maxLength = 18
            validator = (
                combineValidators(
                    listOf(
                        createRequiredValidator(resources.getString(R.string.credit_card_field_required_error_message)),
                        createValidator({ text: String -> text.matches(minCharacterRegex) }, resources.getString(R.string.credit_card_min_characters_error_message)),
                        createValidator({ text: String -> !text.contains(twoCharactersRepeatedRegex) }, resources.getString(R.string.credit_card_characters_regex_error_message))
                    )
                )
            )
            onFocus = (
                FieldChangeListener(2, fieldValid, this, this@CreditCardBasicInfoViewModel)
            )
            onChange = (
                FieldTextListener(2, this, fieldValid, this@CreditCardBasicInfoViewModel)
            )
        }

    /**
     * The email is required and must match emailRegex; focus changes also swap the on-screen
     * masking in the kind 0 branch of FieldChangeListener.
     */
    val emailViewModel: TextInputComponent.TextInputViewModel =
        TextInputPresets.createSingleLineInput().apply {
            val fieldValid = Ref.BooleanRef()
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            imeOption = EditorInfo.IME_ACTION_NEXT
            labelName = resources.getString(R.string.credit_card_email_hint_text)
            helperText = resources.getString(R.string.credit_card_email_hint_text)
            maxLength = 54
            text = dataModel.email
            validator = (
                combineValidators(
                    listOf(
                        createRequiredValidator(resources.getString(R.string.credit_card_field_required_error_message)),
                        createValidator(
                            { text: String ->
                                if (text.isEmpty()) {
                                    false
                                } else {
                                    emailRegex.matches(text)
                                }
                            },
                            resources.getString(R.string.credit_card_email_error_message)
                        )
                    )
                )
            )
            onFocus = (
                FieldChangeListener(0, fieldValid, this, this@CreditCardBasicInfoViewModel)
            )
            onChange = (
                FieldTextListener(0, this, fieldValid, this@CreditCardBasicInfoViewModel)
            )
        }

    val emailDisclosureViewModel: TextComponent.TextViewModel =
        TextComponentFactory.createTextComponent(
            SpacedTextStyle(
                FontAttributes(
                    MutedLabelFontColor,
                    FontSize.Size1000,
                    FontStyle.Regular
                )
            )
        ).apply {
            text = dataModel.emailDisclosure
        }

    /**
     * The required error message is set once at construction rather than by a validator. A null
     * value from the dropdown is ignored; any other value is passed on as a String.
     */
    val phoneTypeViewModel: DropdownComponent.DropdownModel =
        DropdownComponent.DropdownModel().apply {
            label = resources.getString(R.string.credit_card_basic_info_phone_type)
            setError(resources.getString(R.string.credit_card_field_required_error_message))
            options = dataModel.phoneTypes
            onValueChange = { value: CharSequence? ->
                value?.let { interactions.onPhoneTypeChanged(it.toString()) }
            }
            selectedItem = dataModel.phoneType
        }

    /**
     * The stored number is reformatted only when the stripped value has exactly 10 characters:
     * 1234567890 becomes 123-456-7890, which is 12 characters and matches the maxLength of 12
     * below. Any other length is shown as stripped, without dashes.
     */
    val phoneNumberViewModel: TextInputComponent.TextInputViewModel =
        TextInputPresets.createSingleLineInput().apply {
            var strippedPhoneNumber = dataModel.phoneNumber.stripNonDigits()
            if (strippedPhoneNumber.length == 10) {
                strippedPhoneNumber = strippedPhoneNumber.substring(0, 3) +
                        "-" +
                        strippedPhoneNumber.substring(3, 6) +
                        "-" +
                        strippedPhoneNumber.substring(6)
            }
            text = strippedPhoneNumber
            inputType = InputType.TYPE_CLASS_PHONE
            labelName = resources.getString(R.string.credit_card_basic_info_phone_number)
            helperText = resources.getString(R.string.credit_card_basic_info_phone_number)
            // Checks in list order are required, length 10, repeated digits, the Luhn check and
            // the exchange check; the last three share one error message.
            validator = (
                combineValidators(
                    listOf(
                        createRequiredValidator(resources.getString(R.string.credit_card_field_required_error_message)),
                        createValidator(LengthEqualsCheck(10), resources.getString(R.string.credit_card_phone_number_error_message)),
                        createValidator(RepeatedDigitsCheck, resources.getString(R.string.credit_card_invalid_phone_number)),
                        createValidator(LuhnCheck, resources.getString(R.string.credit_card_invalid_phone_number)),
                        createValidator(PhoneExchangeCheck, resources.getString(R.string.credit_card_invalid_phone_number))
                    )
                )
            )
            maxLength = 12
            // The text listener clears any error and sets the icon; it does not share a focus
            // flag, because the phone field's focus handling is written inline below.
            onChange = (
                PhoneTextListener(this, this@CreditCardBasicInfoViewModel)
            )
            // On focus the plain transformation shows the full number and the host is told the
            // mask was shown; on losing focus LimitedDigitsMaskTransformation is applied to the
            // view instead.
            onFocus = { hasFocus: Boolean ->
                val inputField = binding.phoneNumber.findViewById<TextInputEditText>(R.id.text_input_field)
                inputField.transformationMethod = if (hasFocus) {
                    interactions.onPhoneMaskShown()
                    HideReturnsTransformationMethod.getInstance()
                } else {
                    LimitedDigitsMaskTransformation()
                }
            }
        }

    val phoneDisclosureViewModel: TextComponent.TextViewModel =
        TextComponentFactory.createTextComponent(
            SpacedTextStyle(
                FontAttributes(
                    MutedLabelFontColor,
                    FontSize.Size1000,
                    FontStyle.Regular
                )
            )
        ).apply {
            text = dataModel.phoneDisclosure
        }

    val continueViewModel: ButtonComponent.ButtonViewModel.PrimaryButtonViewModel =
        ButtonComponent.ButtonViewModel.PrimaryButtonViewModel().apply {
            val backgroundDrawableResDisabled: Int? = if (0 != 0) 0 else null
            backgroundDrawableResDisabled?.let { setBackgroundDrawableResDisabled(it) }
            val backgroundDrawableResEnabled: Int? = if (0 != 0) 0 else null
            backgroundDrawableResEnabled?.let { setBackgroundDrawableResEnabled(it) }
            // The click listener continues only when the first name, last name, email and phone
            // number models all report valid.
            setText(resources.getString(R.string.credit_card_continue))
            fillParent()
            setButtonClickListener {
                // The non-short-circuit and calls isValid on all four fields even after one
                // returns false, so every field runs its check on each click.
                if (firstNameViewModel.isValid() and lastNameViewModel.isValid() and emailViewModel.isValid() and phoneNumberViewModel.isValid()) {
                    interactions.onContinueClicked()
                }
            }
        }

    /**
     * Installed on the phone type view in setupInputs; only gaining focus is reported, and losing
     * focus does nothing.
     */
    private fun handlePhoneTypeFocus(
        @Suppress("UNUSED_PARAMETER") view: View,
        hasFocus: Boolean
    ) {
        if (hasFocus) {
            interactions.onPhoneTypeFocused()
        }
    }

    /**
     * Must be called after the binding's views are inflated, since every lookup searches each
     * include for the shared text_input_field id.
     */
    fun setupInputs() {
        val firstName = binding.firstName.findViewById<TextInputEditText>(R.id.text_input_field)
        val middleInitial = binding.middleInitial.findViewById<TextInputEditText>(R.id.text_input_field)
        val lastName = binding.lastName.findViewById<TextInputEditText>(R.id.text_input_field)
        val phoneNumber = binding.phoneNumber.findViewById<TextInputEditText>(R.id.text_input_field)
        val phoneTypeInputField = binding.phoneType

        // Assigning filters replaces any filters the views had before with the shared letter-only
        // array.
        firstName.filters = alphabetFilter
        middleInitial.filters = alphabetFilter
        lastName.filters = alphabetFilter

        phoneTypeInputField.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            handlePhoneTypeFocus(v, hasFocus)
        }
        // Detaching the old formatter before creating a new one keeps repeated calls from stacking
        // two formatters on the same EditText.
        phoneTextWatcher?.let { phoneNumber.removeTextChangedListener(it) }
        phoneTextWatcher = PhoneNumberFormatter(phoneNumber)
        phoneTextWatcher?.let { phoneNumber.addTextChangedListener(it) }

        // This replaces the whole filter array of the phone view with a single filter built from a
        // regex of digits and dashes.
        phoneNumber.filters = createRegexFilter("[0-9-]*".toRegex())
    }

    /**
     * Callbacks the host implements to receive focus, text, mask, selection and continue events
     * from the fields built here.
     */
    interface Interactions {
        fun onPhoneChanged(text: String)
        fun onFirstNameChanged(text: String)
        fun onPhoneMaskShown()
        fun onFirstNameFocused()
        fun onLastNameFocused()
        fun onEmailChanged(text: String)
        fun onPhoneTypeFocused()
        fun onEmailMaskShown()
        fun onContinueClicked()
        fun onMiddleInitialFocused()
        fun onMiddleInitialChanged(text: String)
        fun onPhoneTypeChanged(text: String)
        fun onLastNameChanged(text: String)
    }

    // kind: 0 email, 1 first name, 2 last name, 3 middle initial
    class FieldChangeListener(
        private val kind: Int,
        private val flag: Ref.BooleanRef,
        private val input: TextInputField,
        private val viewModel: CreditCardBasicInfoViewModel
    ) : Function1<Boolean, Unit> {
        /**
         * Each branch stores the new focus state first and then recomputes the icon from that
         * state and the current text, so the icon always reflects the focus just received. Any
         * kind outside 0 to 3 throws.
         */
        override fun invoke(hasFocus: Boolean) {
            when (kind) {
                0 -> {
                    flag.element = hasFocus
                    input.iconResource = checkRequiredText(flag.element, input.text)

                    val inputField = viewModel.binding.email.findViewById<TextInputEditText>(R.id.text_input_field)
                    // The email view shows its full text while focused, reporting
                    // onEmailMaskShown, and gets AtSignMaskTransformation once it loses focus.
                    inputField.transformationMethod = if (hasFocus) {
                        viewModel.interactions.onEmailMaskShown()
                        HideReturnsTransformationMethod.getInstance()
                    } else {
                        AtSignMaskTransformation()
                    }
                }
                1 -> {
                    flag.element = hasFocus
                    input.iconResource = checkRequiredText(flag.element, input.text)

                    // flag.element was just set to hasFocus, so this is the same test the last
                    // name and middle initial branches make with hasFocus directly.
                    if (flag.element) {
                        viewModel.interactions.onFirstNameFocused()
                    }
                }
                2 -> {
                    flag.element = hasFocus
                    input.iconResource = checkRequiredText(flag.element, input.text)

                    if (hasFocus) {
                        viewModel.interactions.onLastNameFocused()
                    }
                }
                3 -> {
                    flag.element = hasFocus
                    input.iconResource = checkRequiredText(flag.element, input.text)

                    if (hasFocus) {
                        viewModel.interactions.onMiddleInitialFocused()
                    }
                }
                else -> throw NullPointerException()
            }
        }
    }

    // kind: 0 email, 1 first name, 2 last name, 3 middle initial
    class FieldTextListener(
        private val kind: Int,
        private val input: TextInputField,
        private val flag: Ref.BooleanRef,
        private val viewModel: CreditCardBasicInfoViewModel
    ) : Function1<String, Unit> {
        /**
         * Runs on every text change: the icon is recomputed from the focus state last stored by
         * the matching FieldChangeListener and the field's text, and then the new text is
         * forwarded to the host. Any kind outside 0 to 3 throws.
         */
        override fun invoke(text: String) {
            when (kind) {
                0 -> {
                    // input.text is read for the icon while the text parameter is what gets
                    // forwarded to the host.
                    input.iconResource = checkRequiredText(flag.element, input.text)
                    viewModel.interactions.onEmailChanged(text)
                }
                1 -> {
                    input.iconResource = checkRequiredText(flag.element, input.text)
                    viewModel.interactions.onFirstNameChanged(text)
                }
                2 -> {
                    input.iconResource = checkRequiredText(flag.element, input.text)
                    viewModel.interactions.onLastNameChanged(text)
                }
                3 -> {
                    input.iconResource = checkRequiredText(flag.element, input.text)
                    viewModel.interactions.onMiddleInitialChanged(text)
                }
                else -> throw NullPointerException()
            }
        }
    }

    /**
     * Text listener for the phone number only; it has no kind and no focus flag.
     */
    class PhoneTextListener(
        private val textInput: TextInputField,
        private val viewModel: CreditCardBasicInfoViewModel
    ) : Function1<String, Unit> {
        override fun invoke(text: String) {
            // Clearing the error on every change removes any earlier validation message as soon as
            // the user edits, before the icon is recomputed against the limit of 10 and the text
            // is forwarded.
            textInput.errorMessage = null
            textInput.iconResource = checkMaxValue(text, 10)
            viewModel.interactions.onPhoneChanged(text)
        }
    }
}
