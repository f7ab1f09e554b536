/*
 * Builds the view models for a form that collects residence type, monthly housing payment, date of
 * birth, SSN and annual income, and lets the continue button proceed only when they validate. The
 * init block creates each model in turn. It attaches validators, input limits, and change and
 * focus callbacks that forward events to the FormInteractions listener. Date of birth and housing
 * payment are also fed from LiveData in the data model, observed for the lifecycle owner's life.
 * The flag hasHousingPaymentChanged links the residence dropdown to the housing field.
 * applyInputFilters reaches into the bound views, so it needs them to exist first.
 */
package app.citi.securityfinance.housing

import android.content.res.Resources
import android.text.InputType
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BaseObservable
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.SpacedTextStyle
import app.textinput.TextInputPresets
import app.design.token.FontAttributes
import app.design.token.FontStyle as FontWeight
import app.design.token.TextColor.FontColor.DefaultLabelFontColor
import app.design.token.TextColor.FontColor.MutedLabelFontColor
import app.design.token.TextStyle.Size1000
import app.design.token.TextStyle.Size500
import app.datepicker2.DatePickerFactory.createDatePicker
import app.ui.components.extensions.combineValidators
import app.ui.components.extensions.createRequiredValidator
import app.ui.components.extensions.createValidator
import app.core.main.BR
import app2.checkMaxValue
import app2.checkRequiredText
import app2.createRegexFilter
import app2.LengthEqualsCheck
import app.base.store.R
import app.ui.binding.IncomeFormBinding
import app.model.FinancialInfoDataModel
import d.a.a.a.password.AllDigitsMaskTransformation
import app.component.foundational.text.TextComponentPresets
import app.common.code.outline.Outlines
import com.google.android.material.textfield.TextInputEditText
import com.eldaza.component.common.datepicker.DatePickerComponent
import com.eldaza.component.common.dropdown.DropdownComponent
import com.eldaza.component.foundational.button.ButtonComponent
import com.eldaza.component.foundational.text.TextComponent
import com.eldaza.component.foundational.textinput.TextInputComponent

/**
 * Holds one view model per form element, exposed as public vals for data binding; the form only
 * reads dataModel and never writes to it, so user edits reach the rest of the program only through
 * the interactions callbacks.
 */
class CreditCardForm(
        private val binding: IncomeFormBinding,
        private val resources: Resources,
        private val lifecycleOwner: LifecycleOwner,
        private val dataModel: FinancialInfoDataModel,
        val interactions: FormInteractions
) : BaseObservable() {

    /**
     * Stays false until the housing field's onChange first fires and is never reset; while false,
     * changing the residence type does not revalidate the housing field, so an untouched field
     * shows no error merely because the type changed.
     */
    private var hasHousingPaymentChanged = false
    /**
     * Matches only digit strings, including the empty string, so emptiness is left to the required
     * validators; "12a" fails. It serves both as the SSN content check and as the keystroke filter
     * in applyInputFilters.
     */
    private val digitsRegex = "[0-9]*".toRegex()
    val dobViewModel: DatePickerComponent.DatePickerModel
    val subheadViewModel: TextComponent.TextViewModel
    val numericalProgressViewModel: TextComponent.TextViewModel
    val residenceTypeViewModel: DropdownComponent.DropdownModel
    /**
     * Declared nullable although init always assigns it, so every use goes through a safe call.
     */
    val housingPaymentViewModel: TextInputComponent.TextInputViewModel?
    val ssnViewModel: TextInputComponent.TextInputViewModel
    val ssnDisclosureViewModel: TextComponent.TextViewModel
    val incomeViewModel: TextInputComponent.TextInputViewModel
    val incomeDisclosureViewModel: TextComponent.TextViewModel
    val continueViewModel: ButtonComponent.ButtonViewModel.PrimaryButtonViewModel
    val footerViewModel: TextComponent.TextViewModel

    init {
        // The picker has no validator; its error state is derived from dataModel.dob being null,
        // both on each LiveData update and in the continue handler.
        dobViewModel = createDatePicker().apply {
            label = resources.getString(R.string.credit_card_dob)
            error = resources.getString(R.string.credit_card_field_required_error_message)
            setOnClickAction { interactions.onDobClicked() }
            // The observer lasts as long as lifecycleOwner and passes this model plus each emitted
            // date to onDobChanged.
            dataModel.dobLiveData.observe(lifecycleOwner, Observer { dob -> onDobChanged(this, dob) })
        }

        subheadViewModel = Outlines.createSubheadOneText(TextComponentFactory).apply {
            text = resources.getString(R.string.credit_card_security_finance_subhead_citi)
        }

        numericalProgressViewModel = TextComponentPresets.createProgressText(TextComponentFactory).apply {
            text = resources.getString(R.string.credit_card_security_finance_numerical_progress)
        }

        residenceTypeViewModel = DropdownComponent.DropdownModel().apply {
            label = resources.getString(R.string.credit_card_residence_type_label)
            validator = createRequiredValidator(resources.getString(R.string.credit_card_residence_type_error_message))
            options = dataModel.residenceTypes
            placeholder = resources.getString(R.string.credit_card_residence_type_default)
            // Acts only on a non-null selection: it revalidates housing payment first, if that
            // field was edited, so its error reflects the rule for the new type; then it reports
            // the choice as text.
            onValueChange = { t ->
                t?.let {
                    if (hasHousingPaymentChanged) {
                        housingPaymentViewModel?.isValid()
                    }
                    interactions.onResidenceTypeChanged(t.toString())
                }
            }
            selectedItem = dataModel.residenceType
        }

        housingPaymentViewModel = TextInputPresets.createSingleLineInput().apply {
            label = resources.getString(R.string.credit_card_monthly_housing_payment)
            // The rule is read from dataModel.residenceType at validation time, not at the time
            // the amount was typed.
            validator = createValidator({ input ->
                isHousingPaymentValid(input)
            }, resources.getString(R.string.credit_card_monthly_housing_payment_error_message))
            inputType = InputType.TYPE_CLASS_NUMBER
            imeOption = EditorInfo.IME_ACTION_NEXT
            // Five characters cap the amount at 99999, which keeps the toInt() in
            // isHousingPaymentValid within Int range.
            maxLength = HOUSING_PAYMENT_MAX_CHARACTERS

            // Marks the field as edited so later residence changes revalidate it, sets the
            // trailing icon from checkMaxValue against the limit, and forwards the text.
            onChange = { housingPayment ->
                hasHousingPaymentChanged = true
                val maxLengthDrawable = checkMaxValue(housingPayment, HOUSING_PAYMENT_MAX_CHARACTERS)
                iconResource = maxLengthDrawable
                interactions.onHousingPaymentChanged(housingPayment)
            }

            onFocus = { isFocused ->
                if (isFocused)
                    interactions.onHousingPaymentFocused()
            }

            // Observes housingPaymentLiveData with a HousingPaymentObserver bound to this model,
            // for the lifecycle owner's life.
            dataModel.housingPaymentLiveData.observe(lifecycleOwner, HousingPaymentObserver(this))
        }

        ssnViewModel = TextInputPresets.createSingleLineInput().apply {
            label = resources.getString(R.string.credit_card_ssn)
            text = dataModel.ssn
            // All three checks share one message: required rejects empty, LengthEqualsCheck(9)
            // needs exactly nine characters, and the regex needs digits only. So "12345678" fails
            // on length and "12345678a" fails on content.
            validator = combineValidators(listOf(
                    createRequiredValidator(resources.getString(R.string.credit_card_ssn_error_message)),
                    createValidator(LengthEqualsCheck(SSN_MAX_CHARACTERS), resources.getString(R.string.credit_card_ssn_error_message)),
                    createValidator({ input -> input.matches(digitsRegex) }, resources.getString(R.string.credit_card_ssn_error_message))))
            // The number class with the password variation masks the typed digits on screen.
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
            imeOption = EditorInfo.IME_ACTION_NEXT
            maxLength = SSN_MAX_CHARACTERS

            onChange = { ssn ->
                val maxLengthDrawable = checkMaxValue(ssn, SSN_MAX_CHARACTERS)
                iconResource = maxLengthDrawable
                interactions.onSsnChanged(ssn)
            }

            // Unlike the other inputs, this field also reports losing focus.
            onFocus = { isFocused ->
                if (isFocused) {
                    interactions.onSsnFocused()
                } else {
                    interactions.onSsnFocusLost()
                }
            }
        }

        ssnDisclosureViewModel = TextComponentFactory.createTextComponent(SpacedTextStyle(FontAttributes(MutedLabelFontColor, Size1000, FontWeight.Regular))).apply {
            text = dataModel.ssnDisclosure
        }

        incomeViewModel = TextInputPresets.createSingleLineInput().apply {
            label = resources.getString(R.string.credit_card_annual_income)
            text = dataModel.income
            // Only emptiness is validated here; digit-only content comes from the input filter,
            // and the seven-character limit caps income at 9999999.
            validator = createRequiredValidator(resources.getString(R.string.credit_card_annual_income_error_message))
            inputType = InputType.TYPE_CLASS_NUMBER
            imeOption = EditorInfo.IME_ACTION_GO
            maxLength = INCOME_MAX_CHARACTER

            onChange = { ssn ->
                val maxLengthDrawable = checkMaxValue(ssn, INCOME_MAX_CHARACTER)
                iconResource = maxLengthDrawable
                interactions.onIncomeChanged(ssn)
            }

            // Each focus change recomputes the icon from the current text via checkRequiredText,
            // replacing any icon that onChange set.
            onFocus = { isFocused ->
                iconResource = checkRequiredText(isFocused, text)
                if (isFocused)
                    interactions.onIncomeFocused()
            }
        }

        incomeDisclosureViewModel = TextComponentFactory.createTextComponent(SpacedTextStyle(FontAttributes(MutedLabelFontColor, Size1000, FontWeight.Regular))).apply {
            text = dataModel.incomeDisclosure
        }

        continueViewModel = ButtonComponent.ButtonViewModel.PrimaryButtonViewModel().apply {
            // Only a non-zero resource overrides the component's default background
            val noBackground = 0
            noBackground.takeIf { it != 0 }?.let { setBackgroundDrawableResDisabled(it) }
            noBackground.takeIf { it != 0 }?.let { setBackgroundDrawableResEnabled(it) }
            fillParent()
            setText(resources.getString(R.string.credit_card_continue))
            // Every check runs even after one fails, so each invalid field gets its error callback
            // in one tap; onContinueClicked fires only when all five pass.
            setButtonClickListener {
                // Validity comes from the stored date in the data model, not from the text the
                // picker shows.
                val isDateValid = dataModel.dob != null
                dobViewModel.isInErrorMode = !isDateValid

                var shouldContinue = true

                if (!residenceTypeViewModel.isValid()) {
                    interactions.onResidenceTypeError()
                    shouldContinue = false
                }

                // Comparing with false means a null model would not block continuing; only an
                // explicit invalid result does.
                if (housingPaymentViewModel?.isValid() == false) {
                    interactions.onHousingPaymentError()
                    shouldContinue = false
                }

                // Reads the flag set just above, so this mirrors isDateValid.
                if (dobViewModel.isInErrorMode) {
                    interactions.onDobError()
                    shouldContinue = false
                }

                if (!ssnViewModel.isValid()) {
                    interactions.onSsnError()
                    shouldContinue = false
                }

                if (!incomeViewModel.isValid()) {
                    interactions.onIncomeError()
                    shouldContinue = false
                }

                if (shouldContinue) {
                    interactions.onContinueClicked()
                }
            }
        }

        footerViewModel = TextComponentFactory.createTextComponent(SpacedTextStyle(FontAttributes(DefaultLabelFontColor, Size500, FontWeight.Bold))).apply {
            text = resources.getString(R.string.credit_card_security_finance_footer)
        }
    }

    /**
     * Runs on each dobLiveData emission. It shows the date string and notifies the listener, then
     * recomputes the error state from dataModel.dob. Finally it masks the shown value and raises
     * both binding notifications so the view redraws.
     */
    private fun onDobChanged(dobModel: DatePickerComponent.DatePickerModel, date: String) {
        // The lookup may return null, which the safe call below tolerates.
        val day = binding.dob.findViewById<AppCompatTextView>(R.id.tv_date_value)
        dobModel.date = date
        interactions.onDateChanged()
        val isDateValid = dataModel.dob != null
        dobModel.isInErrorMode = !isDateValid
        day?.transformationMethod = AllDigitsMaskTransformation()
        dobModel.notifyPropertyChanged(BR.dobViewModel)
        dobModel.notifyPropertyChanged(BR.date)
    }

    /**
     * Attached in applyInputFilters; only gaining focus is reported.
     */
    private fun onResidenceFocusChanged(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            interactions.onResidenceFocused()
        }
    }

    /**
     * The rule is chosen by comparing the stored residence type with localized option strings. The
     * rent option needs a positive amount, the other option needs any non-empty amount, and any
     * other type always passes. Example: "0" fails for rent but passes for other, and "" fails for
     * both.
     */
    private fun isHousingPaymentValid(housingPaymentAmount: String): Boolean {
        return when (dataModel.residenceType) {
            resources.getString(R.string.credit_card_residence_type_rent_option) -> {
                // isNotEmpty short-circuits before toInt, so an empty string is never parsed.
                housingPaymentAmount.isNotEmpty() && housingPaymentAmount.toInt() > 0
            }
            resources.getString(R.string.credit_card_residence_type_other_option) -> {
                housingPaymentAmount.isNotEmpty()
            }
            else -> {
                true
            }
        }
    }

    /**
     * Finds each input's inner text field by the shared id inside its bound container and assigns
     * a digit-only regex filter; a field that is not found is skipped. Run it after the binding's
     * views are inflated; calling it again reassigns the same filters.
     */
    fun applyInputFilters() {
        val housingPayment = binding.housingPayment.findViewById<TextInputEditText>(R.id.text_input_field)
        val ssn = binding.ssn.findViewById<TextInputEditText>(R.id.text_input_field)
        val income = binding.income.findViewById<TextInputEditText>(R.id.text_input_field)

        income?.filters = createRegexFilter(digitsRegex)
        ssn?.filters = createRegexFilter(digitsRegex)
        housingPayment?.filters = createRegexFilter(digitsRegex)

        binding.residenceType.setOnFocusChangeListener { v, hasFocus -> onResidenceFocusChanged(v, hasFocus) }
    }

    /**
     * These limits serve both as maxLength and as the threshold passed to checkMaxValue for the
     * icon; the SSN limit of nine is also the exact length its validator requires.
     */
    companion object {
        private const val SSN_MAX_CHARACTERS = 9
        private const val HOUSING_PAYMENT_MAX_CHARACTERS = 5
        private const val INCOME_MAX_CHARACTER = 7
    }

    /**
     * Callbacks through which the form reports edits, focus changes, per-field validation errors
     * and a successful continue to its host.
     */
    interface FormInteractions {
        fun onIncomeChanged(income: String)
        fun onDobClicked()
        fun onDateChanged()
        fun onContinueClicked()
        fun onResidenceFocused()
        fun onResidenceTypeChanged(residenceType: String)
        fun onResidenceTypeError()
        fun onHousingPaymentChanged(housingPayment: String)
        fun onHousingPaymentFocused()
        fun onHousingPaymentError()
        fun onSsnFocused()
        fun onSsnFocusLost()
        fun onSsnChanged(ssn: String)
        fun onDobError()
        fun onSsnError()
        fun onIncomeFocused()
        fun onIncomeError()
    }
}
