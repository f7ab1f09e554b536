package app.cyletra.personalinfo

import android.content.res.Resources
import android.text.InputType
import android.util.Patterns
import android.view.inputmethod.EditorInfo
import androidx.databinding.Bindable
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import actiontext.click.ActionTextFactory
import app.component.foundational.text.TextComponentFactory
import app.core.main.BR
import app.cyletra.R
import app.databinding26.base.BaseViewModel
import app.datepicker2.DefaultDatePickerModel
import app.onboarding.model.PersonalInfoDataModel
import app.textinput.TextInputPresets
import app.ui.binding9.PersonalInfoBinding
import app.ui.components.extensions.combineValidators
import app.ui.components.extensions.createRequiredValidator
import app.ui.components.extensions.createValidator
import app.ui.stepper.StepperConfigFactory
import com.eldaza.component.common.datepicker.DatePickerComponent
import com.eldaza.component.common.dropdown.DropdownComponent
import com.eldaza.component.foundational.button.ButtonComponent
import com.google.android.material.textfield.TextInputEditText
import d.a.n.a.c.mask.DashGroupingWatcher
import java.util.Locale

/**
 * Pattern a first, middle or last name must match: letters (accented ones included), then letters,
 * spaces, apostrophes, periods or hyphens.
 */
fun getNameRegex(form: PersonalInfoForm): Regex = form.nameRegex

/**
 * Pattern an email address must match.
 */
fun getEmailRegex(form: PersonalInfoForm): Regex = form.emailRegex

/**
 * Builds the component models of the personal info page from [personalInfo]; every edit is passed
 * on through [interactions], and continuing is refused while a field is invalid.
 */
class PersonalInfoForm(
    private val binding: PersonalInfoBinding,
    private val resources: Resources,
    private val personalInfo: PersonalInfoDataModel,
    lifecycleOwner: LifecycleOwner,
    appName: String,
    val interactions: Interactions
) : BaseViewModel<PersonalInfoDataModel>(personalInfo) {

    interface Interactions {
        fun onDisclosureLinkClicked(url: String)

        fun onCardholderAgreementLinkClicked(url: String)

        fun onDobClicked()

        fun onDobSelected()

        fun onDobInvalid()

        fun onTitleInvalid()

        fun onMiddleNameFocused()

        fun onFirstNameFocused()

        fun onFirstNameInvalid()

        fun onLastNameFocused()

        fun onLastNameInvalid()

        fun onEmailInvalid()

        fun onPhoneNumberInvalid()

        fun onMiddleNameChanged(middleName: String)

        fun onFirstNameChanged(firstName: String)

        fun onLastNameChanged(lastName: String)

        fun onPhoneNumberChanged(phoneNumber: String)

        fun onTitleChanged(title: String?)

        fun onEmailChanged(emailAddress: String)

        fun onFormIncomplete()
    }

    val nameRegex = "[\\p{L}][\\p{L} '.-]*".toRegex()

    val emailRegex = Patterns.EMAIL_ADDRESS.pattern().toRegex()

    /**
     * Kept so attachPhoneTextWatcher can remove the previous watcher before adding a new one.
     */
    private var phoneTextWatcher: DashGroupingWatcher? = null

    private val progressStepperViewModel = StepperConfigFactory.createDefaultConfig().apply {
        totalSteps = 5
        currentStep = 1
    }

    val headerViewModel = TextComponentFactory.createTextComponent().apply {
        text = resources.getString(R.string.cyletra_personal_info_header)
    }

    val descriptionViewModel = TextComponentFactory.createTextComponent().apply {
        text = resources.getString(R.string.cyletra_personal_info_description, appName)
    }

    /**
     * The options are the salutation map's values, so the chosen title arrives as one of them.
     */
    private val titleViewModel = DropdownComponent.DropdownModel().apply {
        placeholder = resources.getString(R.string.cyletra_personal_info_title)
        options = personalInfo.salutationsMap.values.toList()
        personalInfo.title?.let { selectedItem = it }
        onValueChange = { interactions.onTitleChanged(it?.toString()) }
        validator = requiredValidator(R.string.cyletra_personal_info_title)
    }

    val firstNameViewModel = nameInput(personalInfo.firstName, R.string.cyletra_personal_info_first_name, false,
        { interactions.onFirstNameFocused() }, { interactions.onFirstNameChanged(it) })

    val middleNameViewModel = nameInput(personalInfo.middleName, R.string.cyletra_personal_info_middle_name, true,
        { interactions.onMiddleNameFocused() }, { interactions.onMiddleNameChanged(it) })

    val lastNameViewModel = nameInput(personalInfo.lastName, R.string.cyletra_personal_info_last_name, false,
        { interactions.onLastNameFocused() }, { interactions.onLastNameChanged(it) })

    val emailViewModel = TextInputPresets.createSingleLineInput().apply {
        text = personalInfo.emailAddress
        inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        imeOption = EditorInfo.IME_ACTION_NEXT
        labelName = resources.getString(R.string.cyletra_personal_info_email)
        onChange = { interactions.onEmailChanged(it) }
        validator = combineValidators(
            listOf(
                requiredValidator(R.string.cyletra_personal_info_email),
                createValidator(ValidatorFunction(this@PersonalInfoForm), invalidMessage(R.string.cyletra_personal_info_email))
            )
        )
    }

    /**
     * Ten digits, shown with dashes by the watcher from attachPhoneTextWatcher (e.g. 555-123-4567).
     */
    val phoneNumberViewModel = TextInputPresets.createSingleLineInput().apply {
        text = personalInfo.phoneNumber
        inputType = InputType.TYPE_CLASS_NUMBER
        imeOption = EditorInfo.IME_ACTION_DONE
        labelName = resources.getString(R.string.cyletra_personal_info_phone_number)
        maxLength = 12
        onChange = { interactions.onPhoneNumberChanged(it) }
        validator = combineValidators(
            listOf(
                requiredValidator(R.string.cyletra_personal_info_phone_number),
                createValidator({ it.count(Char::isDigit) == 10 }, invalidMessage(R.string.cyletra_personal_info_phone_number))
            )
        )
    }

    /**
     * Shows the stored date of birth; a tap asks for the picker, and a newly picked date clears
     * the error.
     */
    @get:Bindable
    val dobViewModel = DatePickerComponent.DatePickerModel(DefaultDatePickerModel).apply {
        label = resources.getString(R.string.cyletra_personal_info_dob)
        error = requiredMessage(R.string.cyletra_personal_info_dob)
        date = personalInfo.dateOfBirth
        setOnClickAction { interactions.onDobClicked() }
    }

    val disclosureViewModel = ActionTextFactory.createDefault().apply {
        text = resources.getString(R.string.cyletra_personal_info_quebec_disclosure)
        onClick { interactions.onDisclosureLinkClicked(personalInfo.disclosure1) }
    }

    val cardholderAgreementViewModel = ActionTextFactory.createDefault().apply {
        text = resources.getString(R.string.cyletra_personal_info_cardholder_agreement)
        onClick { interactions.onCardholderAgreementLinkClicked(personalInfo.disclosure2) }
    }

    val cardholderAgreementNonQuebecViewModel = ActionTextFactory.createDefault().apply {
        text = resources.getString(R.string.cyletra_personal_info_cardholder_agreement)
        onClick { interactions.onCardholderAgreementLinkClicked(personalInfo.disclosure3) }
    }

    val continueViewModel = ButtonComponent.ButtonViewModel.PrimaryButtonViewModel().apply {
        setText(resources.getString(R.string.cyletra_continue))
        fillParent()
        setButtonClickListener { onContinue() }
    }

    init {
        personalInfo.dobLiveData.observe(lifecycleOwner, Observer { dateOfBirth ->
            dobViewModel.date = dateOfBirth
            dobViewModel.isInErrorMode = false
            notifyPropertyChanged(BR.dobViewModel)
            interactions.onDobSelected()
        })
    }

    fun getProgressStepperViewModel() = progressStepperViewModel

    fun getTitleViewModel() = titleViewModel

    /**
     * Every field is checked without stopping early, so each invalid one gets its own callback
     * before continuing is refused.
     */
    fun onContinue() {
        var isValid = true
        if (!titleViewModel.isValid()) {
            interactions.onTitleInvalid()
            isValid = false
        }
        if (!firstNameViewModel.isValid()) {
            interactions.onFirstNameInvalid()
            isValid = false
        }
        // The middle name may be empty; an invalid one only blocks continuing.
        if (!middleNameViewModel.isValid()) {
            isValid = false
        }
        if (!lastNameViewModel.isValid()) {
            interactions.onLastNameInvalid()
            isValid = false
        }
        if (personalInfo.dateOfBirth.isEmpty()) {
            dobViewModel.isInErrorMode = true
            interactions.onDobInvalid()
            isValid = false
        }
        if (!emailViewModel.isValid()) {
            interactions.onEmailInvalid()
            isValid = false
        }
        if (!phoneNumberViewModel.isValid()) {
            interactions.onPhoneNumberInvalid()
            isValid = false
        }
        if (isValid) {
            interactions.onFormIncomplete()
        }
    }

    /**
     * Safe to call repeatedly: the old watcher is removed first so dashes are not inserted twice.
     */
    fun attachPhoneTextWatcher() {
        val phoneChild = binding.phoneNumber.findViewById<TextInputEditText>(R.id.text_input_field) ?: return
        phoneTextWatcher?.let { phoneChild.removeTextChangedListener(it) }
        phoneTextWatcher = DashGroupingWatcher(phoneChild).also { phoneChild.addTextChangedListener(it) }
    }

    private fun nameInput(
        value: String,
        labelRes: Int,
        canBeEmpty: Boolean,
        onFocused: () -> Unit,
        onChanged: (String) -> Unit
    ) = TextInputPresets.createSingleLineInput().apply {
        text = value
        inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS
        imeOption = EditorInfo.IME_ACTION_NEXT
        labelName = resources.getString(labelRes)
        maxLength = 50
        onFocus = { focus -> if (focus) onFocused() }
        onChange = onChanged
        val nameValidator = createValidator(OptionalValidatorFunction(canBeEmpty, this@PersonalInfoForm), invalidMessage(labelRes))
        validator = if (canBeEmpty) nameValidator else combineValidators(listOf(requiredValidator(labelRes), nameValidator))
    }

    private fun requiredMessage(labelRes: Int): String = resources.getString(
        R.string.cyletra_required_validation_error_message,
        resources.getString(labelRes).lowercase(Locale.US)
    )

    private fun requiredValidator(labelRes: Int): (String) -> String? = createRequiredValidator(requiredMessage(labelRes))

    private fun invalidMessage(labelRes: Int): String = resources.getString(
        R.string.cyletra_generic_validation_error_message,
        resources.getString(labelRes).lowercase(Locale.US)
    )
}
