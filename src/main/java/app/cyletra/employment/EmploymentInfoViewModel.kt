/*
 * Builds the data-binding models for an employment form, all seeded from the EmploymentInfo passed
 * in: a status dropdown, inputs for job title, employer name and employer phone, and a continue
 * button. Edits, focus changes and failed checks are not handled here but reported through
 * EmploymentInfoInteractions. The status dropdown recomputes a bindable visibility from
 * dataModel.isEmployed() on load and on every change, and the continue check uses that same test
 * to decide whether the three text inputs must pass. attachPhoneFormatter adds dash grouping and a
 * digit-and-dash filter to the phone field once the binding's views exist.
 */
package app.cyletra.employment

import android.content.res.Resources
import android.text.InputType
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.databinding.Bindable
import app.ui.stepper.StepperConfigFactory
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.SpacedTextStyle
import app.textinput.TextInputPresets
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextColor
import app.design.token.TextStyle
import app.creditcard.rtps.offer.ErrorFormattingKt.checkMarkIfDigitsMatch
import app.creditcard.rtps.offer.ErrorFormattingKt.checkMarkIfNotEmpty
import app.databinding26.base.BaseViewModel
import app.core.main.BR
import app.cyletra.LengthValidator
import app.cyletra.R
import app.cyletra.RegexInputFilter
import d.a.n.a.c.mask.DashGroupingWatcher
import app.ui.binding9.EmploymentFormBindingBase
import app.onboarding.model.EmploymentInfo
import app.ui.components.extensions.combineValidators
import app.ui.components.extensions.createRequiredValidator
import app.ui.components.extensions.createValidator
import com.google.android.material.textfield.TextInputEditText
import com.eldaza.component.common.dropdown.DropdownComponent
import com.eldaza.component.foundational.button.ButtonComponent
import java.util.Locale

open class EmploymentInfoViewModel constructor(
    private val binding: EmploymentFormBindingBase,
    private val resources: Resources,
    private val employementInfo: EmploymentInfo,
    val interactions: EmploymentInfoInteractions
) : BaseViewModel<EmploymentInfo>(employementInfo) {

    /**
     * Kept so that attachPhoneFormatter can remove the watcher it added earlier before adding a
     * new one, which keeps two watchers off the same field.
     */
    private var phoneTextWatcher: DashGroupingWatcher? = null
    /**
     * RegexInputFilter keeps or drops each incoming chunk as a whole. A chunk passes only if every
     * character is a digit or a dash. The empty chunk of a deletion also matches, so deleting
     * still works. For example, typing "5" is kept, but pasting "555 1234" inserts nothing because
     * of the space.
     */
    private val phoneNumberTextWatcherRegex = "[0-9-]*".toRegex()

    /**
     * The host of the form implements these callbacks. This class only calls them for changes,
     * focus, failed checks, shown fields and continue.
     */
    interface EmploymentInfoInteractions {
        fun onPhoneNumberInvalid()

        fun onPhoneNumberChanged(phoneNumber: String)

        fun onJobTitleInvalid()

        fun onJobTitleChanged(jobTitle: String)

        fun onJobTitleFocusChanged()

        fun onEmployerNameInvalid()

        fun onPhoneNumberFocusChanged()

        fun onEmployerNameFocusChanged()

        fun onEmployerNameChanged(employerName: String)

        fun onContinue()

        fun onOptionalFieldsShown()

        fun onEmploymentStatusChanged(status: String)

        fun onEmploymentStatusInvalid()
    }

    /**
     * The progress indicator is fixed at step 4 of 5 for this screen.
     */
    val progressStepperViewModel = StepperConfigFactory.createDefaultConfig().apply {
        totalSteps = 5
        currentStep = 4
    }

    val headerViewModel = TextComponentFactory.createHeadline().apply {
        text =
            resources.getString(R.string.cyletra_employment_info_header)
    }

    val descriptionViewModel = TextComponentFactory.createTextComponent(
        SpacedTextStyle(
            FontAttributes(
                fontColor = TextColor.FontColor.DefaultLabelFontColor,
                fontSize = TextStyle.Size1000,
                fontStyle = FontStyle.Regular
            )
        )
    ).apply {
        text =
            resources.getString(R.string.cyletra_employment_info_description)
    }

    /**
     * This must stay declared above employmentStatusViewModel. Property initializers run in
     * declaration order, so the dropdown's initial updateOptionalFieldVisibility call comes after
     * this starts at GONE and is not overwritten by it.
     */
    var optionalFieldVisibility = View.GONE
        @Bindable get
        private set

    /**
     * The options are the values of dataModel.employmentStatusMap, in that map's iteration order.
     */
    val employmentStatusViewModel = DropdownComponent.DropdownModel().apply {
        placeholder = 
            resources.getString(R.string.cyletra_employment_info_employment_status)
        

        options = 
            dataModel.employmentStatusMap.values.toList()
        

        // A null selection is ignored. The callback runs before visibility is recomputed, so
        // isEmployed() sees any change that callback made to dataModel.
        onValueChange = {
            it?.let {

                interactions.onEmploymentStatusChanged(it.toString())

                // after updating employment status
                updateOptionalFieldVisibility(computeOptionalFieldVisibility())
            }
        }

        validator = 
            combineValidators(
                listOf(
                    createRequiredValidator(
                        errorText = resources.getString(
                            R.string.cyletra_required_validation_error_message,
                            resources.getString(R.string.cyletra_employment_info_employment_status)
                                .lowercase(Locale.US)
                        )
                    )
                )
            )
        

        // This restores a saved status and sets the initial visibility. With an empty status
        // nothing is selected, and the visibility stays GONE.
        if (dataModel.employmentStatus.isNotEmpty()) {
            selectedItem = dataModel.employmentStatus
            // after setting initial employment status
            updateOptionalFieldVisibility(computeOptionalFieldVisibility())
        }
    }

    val jobTitleViewModel = TextInputPresets.createSingleLineInput().apply {
        text = dataModel.jobTitle
        // This local flag is captured by both this input's onFocus and onChange lambdas, so
        // onChange can pass the last focus state it saw to the icon check.
        var hasFocus = false
        inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
        imeOption = EditorInfo.IME_ACTION_NEXT
        labelName = resources.getString(R.string.cyletra_employment_info_job_title)
        helperText = resources.getString(R.string.cyletra_employment_info_job_title)
        maxLength = 50
        // The icon is refreshed on every focus change, but interactions hears only about gaining
        // focus, not about losing it.
        onFocus = { focus ->
            hasFocus = focus
            iconResource = checkMarkIfNotEmpty(hasFocus, text)
            if (focus) {
                interactions.onJobTitleFocusChanged()
            }
        }
        // The icon is recomputed with the saved focus flag before the new title is passed on.
        onChange = { jobTitle ->
            iconResource = checkMarkIfNotEmpty(hasFocus, text)
            interactions.onJobTitleChanged(jobTitle)
        }
        // This is a presence check only. Its message inserts the label lower-cased with Locale.US,
        // so the wording doesn't change with the device locale's casing rules.
        validator = 
            combineValidators(
                listOf(
                    createRequiredValidator(
                        errorText = resources.getString(
                            R.string.cyletra_required_validation_error_message,
                            resources.getString(R.string.cyletra_employment_info_job_title).lowercase(Locale.US)
                        )
                    )
                )
            )
        
    }

    /**
     * The employer name input is set up the same way as the job title input, with its own separate
     * focus flag.
     */
    val employerNameViewModel = TextInputPresets.createSingleLineInput().apply {
        text = dataModel.employerName
        var hasFocus = false
        inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
        imeOption = EditorInfo.IME_ACTION_NEXT
        labelName = resources.getString(R.string.cyletra_employment_info_employer_name)
        helperText = resources.getString(R.string.cyletra_employment_info_employer_name)
        maxLength = 50
        onFocus = { focus ->
            hasFocus = focus
            iconResource = checkMarkIfNotEmpty(hasFocus, text)
            if (focus) {
                interactions.onEmployerNameFocusChanged()
            }
        }
        onChange = { employerName ->
            iconResource = checkMarkIfNotEmpty(hasFocus, text)
            interactions.onEmployerNameChanged(employerName)
        }
        validator = 
            combineValidators(
                listOf(
                    createRequiredValidator(
                        errorText = resources.getString(
                            R.string.cyletra_required_validation_error_message,
                            resources.getString(R.string.cyletra_employment_info_employer_name)
                                .lowercase(Locale.US)
                        )
                    )
                )
            )
        
    }

    /**
     * The phone input uses a number keyboard and the done action. Its maxLength of 12 fits ten
     * digits plus two dashes.
     */
    val employerPhoneNumberViewModel = TextInputPresets.createSingleLineInput().apply {
        text = dataModel.employerPhone
        var hasFocus = false
        inputType = InputType.TYPE_CLASS_NUMBER
        imeOption = EditorInfo.IME_ACTION_DONE
        labelName = resources.getString(R.string.cyletra_employment_info_employer_phone_number)
        helperText = resources.getString(R.string.cyletra_employment_info_employer_phone_number)
        maxLength = 12
        onFocus = { focus ->
            hasFocus = focus
            iconResource = checkMarkIfNotEmpty(hasFocus, text)
            if (focus) {
                interactions.onPhoneNumberFocusChanged()
            }
        }
        // Unlike the other inputs, the icon here depends only on the typed value and the 10-digit
        // target, not on focus. hasFocus is read only in onFocus.
        onChange = { phoneNumber ->
            iconResource = checkMarkIfDigitsMatch(phoneNumber, 10)
            interactions.onPhoneNumberChanged(phoneNumber)
        }
        // Two checks are combined: presence, then LengthValidator(10). That validator passes only
        // when the text is non-empty and is exactly 10 characters long after stripNonDigits. For
        // example, if stripNonDigits leaves "5551234" (7 characters), the generic error message
        // applies.
        validator = 
            combineValidators(
                listOf(
                    createRequiredValidator(
                        errorText = resources.getString(
                            R.string.cyletra_required_validation_error_message,
                            resources.getString(R.string.cyletra_employment_info_employer_phone_number)
                                .lowercase(Locale.US)
                        )
                    ),
                    createValidator(
                        LengthValidator(10),
                        resources.getString(
                            R.string.cyletra_generic_validation_error_message,
                            resources.getString(R.string.cyletra_employment_info_employer_phone_number)
                                .lowercase(Locale.US)
                        )
                    )
                )
            )
        
    }

    val continueViewModel = ButtonComponent.ButtonViewModel.PrimaryButtonViewModel()
        .apply {
            setText(resources.getString(R.string.cyletra_continue))
            fillParent()
            // Every field is checked before deciding, instead of stopping at the first failure, so
            // each invalid field gets its own callback. onContinue runs only if every checked
            // field passes.
            setButtonClickListener {

                var isValid = true

                // The three text inputs are checked only under the same isEmployed() test that
                // computeOptionalFieldVisibility uses; otherwise only the status is required. For
                // example, an employed applicant with an empty job title and a phone that fails
                // the length check triggers onJobTitleInvalid and onPhoneNumberInvalid, and
                // onContinue does not run.
                if (dataModel.isEmployed()) {
                    if (!jobTitleViewModel.isValid()) {
                        interactions.onJobTitleInvalid()
                        isValid = false
                    }

                    if (!employerNameViewModel.isValid()) {
                        interactions.onEmployerNameInvalid()
                        isValid = false
                    }

                    if (!employerPhoneNumberViewModel.isValid()) {
                        interactions.onPhoneNumberInvalid()
                        isValid = false
                    }
                }

                // The status is checked whatever the employment state, after the text inputs, so
                // its callback comes last.
                if (!employmentStatusViewModel.isValid()) {
                    interactions.onEmploymentStatusInvalid()
                    isValid = false
                }

                if (isValid) {
                    interactions.onContinue()
                }
            }
        }

    /**
     * This returns VISIBLE when employed and GONE otherwise. onOptionalFieldsShown fires on each
     * VISIBLE result: on load when the saved status counts as employed, and again on every later
     * change that still counts as employed.
     */
    fun computeOptionalFieldVisibility(): Int {
        if (dataModel.isEmployed()) {
            interactions.onOptionalFieldsShown()
            return View.VISIBLE
        }
        return View.GONE
    }

    /**
     * The setter is a plain private one that notifies nothing. The notifyPropertyChanged call with
     * BR.optionalFieldVisibility is what makes bound views read the new value.
     */
    fun updateOptionalFieldVisibility(newValue: Int) {
        optionalFieldVisibility = newValue
        notifyPropertyChanged(BR.optionalFieldVisibility)
    }

    /**
     * This must run after the phone component is inflated, because it looks up the inner
     * TextInputEditText by R.id.text_input_field. Calling it again is fine: the earlier watcher is
     * removed first. Assigning a new filters array replaces every filter already set on that
     * field, including any added elsewhere.
     */
    fun attachPhoneFormatter() {
        val phoneChild =
            binding.employerPhoneNumber.findViewById<TextInputEditText>(R.id.text_input_field)

        phoneTextWatcher?.let {
            phoneChild.removeTextChangedListener(it)
        }
        phoneTextWatcher = DashGroupingWatcher(phoneChild).also {
            phoneChild.addTextChangedListener(it)
        }
        phoneChild.filters = arrayOf(RegexInputFilter(phoneNumberTextWatcherRegex))
    }

}
