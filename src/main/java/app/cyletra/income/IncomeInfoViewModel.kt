/*
 * Builds, once at construction, every component model the income screen shows from one IncomeInfo:
 * a step indicator, header, description, three numeric inputs, a housing dropdown and a continue
 * button. Each input's focus and change callbacks share a local focus flag that decides its icon,
 * and both report through IncomeInfoInteractions. The showMonthlyExpenses flag decides both
 * whether the monthly expenses input is visible and whether it is validated. The continue button
 * checks every field that is shown and reaches onContinue only when all of them pass.
 */
package app.cyletra.income

import android.content.res.Resources
import android.text.InputType
import android.view.View
import android.view.inputmethod.EditorInfo
import app.ar.util.createTextComponentBAfterReset
import app.component.foundational.text.TextComponentFactory
import app.creditcard.rtps.offer.ErrorFormattingKt.checkMarkIfNotEmpty
import app.design.token.FontAttributes
import app.design.token.TextColor.FontColor
import app.design.token.FontStyle
import app.design.token.TextStyle
import app.cyletra.R
import app.onboarding.model.IncomeInfo
import app.textcomponent.style.SpacedTextStyle
import app.textinput.TextInputPresets
import app.ui.components.extensions.combineValidators
import app.ui.components.extensions.createRequiredValidator
import app.ui.stepper.StepperConfigFactory
import com.eldaza.component.common.dropdown.DropdownComponent
import com.eldaza.component.common.stepper.ProgressStepperComponent
import com.eldaza.component.foundational.button.ButtonComponent
import com.eldaza.component.foundational.text.TextComponent
import com.eldaza.component.foundational.textinput.TextInputComponent
import java.util.Locale

class IncomeInfoViewModel(
    private val resources: Resources,
    private val dataModel: IncomeInfo,
    val interactions: IncomeInfoInteractions,
) {
    val progressStepperViewModel: ProgressStepperComponent.ViewModel
    val headerViewModel: TextComponent.TextViewModel
    val descriptionViewModel: TextComponent.TextViewModel
    val personalIncomeViewModel : TextInputComponent.TextInputViewModel
    val householdIncomeViewModel : TextInputComponent.TextInputViewModel
    val housingTypeViewModel : DropdownComponent.DropdownModel
    val monthlyHousingExpensesViewModel: TextInputComponent.TextInputViewModel
    val monthlyHousingExpensesVisibility: Int
    val continueViewModel: ButtonComponent.ButtonViewModel.PrimaryButtonViewModel
    /**
     * Implemented by the presenter; the change callbacks carry the raw field text, the others only
     * signal that an event happened.
     */
    interface IncomeInfoInteractions {
        fun onPersonalIncomeError()
        fun onMonthlyExpensesFocused()
        fun onHouseholdIncomeFocused()
        fun onMonthlyExpensesError()
        fun onPersonalIncomeFocused()
        fun onMonthlyHousingCostsChanged(monthlyHousingCosts: String)
        fun onHousingTypeChanged(housingType: String)
        fun onContinue()
        fun onHousingTypeError()
        fun onHouseholdIncomeError()
        fun onPersonalIncomeChanged(personalIncome: String)
        fun onHouseholdIncomeChanged(householdIncome: String)
    }

    init {
        //stepper
        progressStepperViewModel =
            StepperConfigFactory.createDefaultConfig().apply {
                // Marks this screen as step 3 of a 5-step flow.
                totalSteps = 5
                currentStep = 3
            }
        headerViewModel = createTextComponentBAfterReset(TextComponentFactory).apply {
            text = resources.getString(R.string.cyletra_income_info_header)
        }

        // Built from an explicit regular-weight style with the default label color rather than the
        // preset used for the header.
        descriptionViewModel = TextComponentFactory.createTextComponent(
            SpacedTextStyle(
                FontAttributes(
                    fontColor = FontColor.DefaultLabelFontColor,
                    fontSize = TextStyle.Size1000,
                    fontStyle = FontStyle.Regular
                )
            )
        ).apply {
            text = resources.getString(R.string.cyletra_income_info_description)
        }

        // Written by onFocus and read by onChange, so the icon recomputed while typing knows
        // whether the field currently has focus.
        var personalIncomeHasFocus : Boolean = false
        personalIncomeViewModel = TextInputPresets.createSingleLineInput().apply{
            // Prefilled with the stored value, so text entered earlier reappears when the screen
            // is shown again.
            text = dataModel.personalIncome
            inputType = InputType.TYPE_CLASS_NUMBER
            imeOption = EditorInfo.IME_ACTION_NEXT
            labelName = resources.getString(R.string.cyletra_income_info_personal_income)
            helperText = resources.getString(R.string.cyletra_income_info_personal_income)
            // With digit-only input this caps the entry at six digits, so 999999 is the largest
            // value that can be typed.
            maxLength = 6
            // Only a required check. The message is the shared required-field text with this
            // field's label lowercased in the US locale, so the casing does not change with the
            // device language.
            validator = 
                combineValidators(listOf(createRequiredValidator(
                    resources.getString(
                        R.string.cyletra_required_validation_error_message,
                        resources.getString(R.string.cyletra_income_info_personal_income).lowercase(Locale.US)
                    )
                )))
            
            // Every focus change updates the icon, but only gaining focus is reported to the
            // interactions.
            onFocus = {
                personalIncomeHasFocus = it
                iconResource = checkMarkIfNotEmpty(personalIncomeHasFocus, this.text)
                if (personalIncomeHasFocus) interactions.onPersonalIncomeFocused()
            }
            // Each edit clears any shown validation error and forwards the new text unchanged, so
            // the data model keeps strings rather than parsed numbers.
            onChange = { personalIncome ->
                errorMessage = null
                iconResource = checkMarkIfNotEmpty(personalIncomeHasFocus, this.text)
                interactions.onPersonalIncomeChanged(personalIncome)
            }
        }

        var householdIncomeHasFocus : Boolean = false
        householdIncomeViewModel = TextInputPresets.createSingleLineInput().apply {
            text = dataModel.householdIncome
            inputType = InputType.TYPE_CLASS_NUMBER
            // When the monthly field is hidden this is the last text input, so the keyboard offers
            // Done instead of Next.
            imeOption = if (dataModel.showMonthlyExpenses) EditorInfo.IME_ACTION_NEXT else EditorInfo.IME_ACTION_DONE
            labelName = resources.getString(R.string.cyletra_income_info_household_income)
            helperText = resources.getString(R.string.cyletra_income_info_household_income)
            maxLength = 6
            validator = 
                combineValidators(listOf(createRequiredValidator(
                    resources.getString(
                        R.string.cyletra_required_validation_error_message,
                        resources.getString(R.string.cyletra_income_info_household_income).lowercase(Locale.US)
                    )
                )))
            
            onFocus = {
                householdIncomeHasFocus = it
                iconResource = checkMarkIfNotEmpty(householdIncomeHasFocus, this.text)
                if (householdIncomeHasFocus) interactions.onHouseholdIncomeFocused()
            }
            onChange = { householdIncome ->
                errorMessage = null
                iconResource = checkMarkIfNotEmpty(householdIncomeHasFocus, this.text)
                interactions.onHouseholdIncomeChanged(householdIncome)
            }
        }
        housingTypeViewModel = DropdownComponent.DropdownModel().apply {
            label = resources.getString(R.string.cyletra_income_info_housing_type)
            placeholder = resources.getString(R.string. cyletra_income_info_housing_type)
            options = dataModel.housingTypes
            // A null selection is ignored; any other value is passed on in its string form.
            onValueChange = { housingType ->
                housingType?.toString()?.let(interactions::onHousingTypeChanged)
            }
            validator = 
                combineValidators(listOf(createRequiredValidator(
                    resources.getString(
                        R.string.cyletra_required_validation_error_message,
                        resources.getString(R.string.cyletra_income_info_housing_type).lowercase(Locale.US)
                    )
                )))
            
            // Preselects only when a housing type was stored earlier; a fresh form leaves
            // selectedItem at its default.
            if (dataModel.housingType.isNotEmpty()) selectedItem = dataModel.housingType
        }
        var monthlyExpensesHasFocus : Boolean = false
        monthlyHousingExpensesViewModel = TextInputPresets.createSingleLineInput().apply {
            text = dataModel.monthlyHousingCost
            inputType = InputType.TYPE_CLASS_NUMBER
            // Always Done, since this field is the last input whenever it is shown.
            imeOption = EditorInfo.IME_ACTION_DONE
            labelName = resources.getString(R.string.cyletra_income_info_monthly_housing_expenses)
            helperText = resources.getString(R.string.cyletra_income_info_monthly_housing_expenses)
            maxLength = 6
            validator = 
                combineValidators(listOf(createRequiredValidator(
                    resources.getString(
                        R.string.cyletra_required_validation_error_message,
                        resources.getString(R.string.cyletra_income_info_monthly_housing_cost).lowercase(Locale.US)
                    )
                )))
            
            onFocus = {
                monthlyExpensesHasFocus = it
                iconResource = checkMarkIfNotEmpty(monthlyExpensesHasFocus, this.text)
                if (monthlyExpensesHasFocus) interactions.onMonthlyExpensesFocused()
            }
            onChange = { monthlyCosts ->
                errorMessage = null
                iconResource = checkMarkIfNotEmpty(monthlyExpensesHasFocus, this.text)
                interactions.onMonthlyHousingCostsChanged(monthlyCosts)
            }
        }
        // GONE also removes the field from the layout, so no empty gap is left where it would sit.
        monthlyHousingExpensesVisibility = if (dataModel.showMonthlyExpenses) View.VISIBLE else View.GONE
        // Continue Button
        continueViewModel = ButtonComponent.ButtonViewModel.PrimaryButtonViewModel().apply {
            // A zero resource keeps the default background
            val backgroundDrawableRes = 0
            if (backgroundDrawableRes != 0) setBackgroundDrawableResDisabled(backgroundDrawableRes)
            if (backgroundDrawableRes != 0) setBackgroundDrawableResEnabled(backgroundDrawableRes)
            setText(resources.getString(R.string.cyletra_continue))
            fillParent()
            // All checks run instead of stopping at the first failure, so each invalid field sends
            // its own error event. For example, an empty personal income and no housing type fire
            // onPersonalIncomeError and onHousingTypeError, and onContinue is skipped.
            setButtonClickListener {
                var isValid = true
                if (!personalIncomeViewModel.isValid()) {
                    interactions.onPersonalIncomeError()
                    isValid = false
                }
                if (!householdIncomeViewModel.isValid()) {
                    interactions.onHouseholdIncomeError()
                    isValid = false
                }
                if (!housingTypeViewModel.isValid()) {
                    interactions.onHousingTypeError()
                    isValid = false
                }
                // A hidden monthly field is never validated, so it cannot block continuing.
                if (dataModel.showMonthlyExpenses && !monthlyHousingExpensesViewModel.isValid()) {
                    interactions.onMonthlyExpensesError()
                    isValid = false
                }
                if (isValid)
                    interactions.onContinue()
            }
        }
    }
}
