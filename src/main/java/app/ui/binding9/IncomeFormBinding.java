/*
 * Abstract binding base for an income form page: it exposes the page title and description, a
 * progress stepper, the personalIncome, householdIncome and monthlyHousingExpenses text inputs, a
 * housingTypes dropdown and a continue button, and holds the IncomeInfoViewModel. It only stores
 * these references; reading the view model and updating the views are left to a subclass.
 */
package app.ui.binding9;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.cyletra.income.IncomeInfoViewModel;

public abstract class IncomeFormBinding extends ViewDataBinding {
    // views
    public final com.eldaza.component.foundational.button.ButtonComponent continueButton;
    public final com.eldaza.component.foundational.textinput.TextInputComponent householdIncome;
    public final com.eldaza.component.common.dropdown.DropdownComponent housingTypes;
    public final com.eldaza.component.foundational.textinput.TextInputComponent monthlyHousingExpenses;
    public final com.eldaza.component.foundational.text.TextComponent pageDescription;
    public final com.eldaza.component.foundational.text.TextComponent pageTitle;
    public final com.eldaza.component.foundational.textinput.TextInputComponent personalIncome;
    public final com.eldaza.component.common.stepper.ProgressStepperComponent progressStepper;
    // variables
    public IncomeInfoViewModel mViewModel;

    /**
     * All eight views are passed in already resolved and stored once in final fields, so callers
     * can reach them directly.
     */
    public IncomeFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.eldaza.component.foundational.button.ButtonComponent continueButton, com.eldaza.component.foundational.textinput.TextInputComponent householdIncome
        , com.eldaza.component.common.dropdown.DropdownComponent housingTypes, com.eldaza.component.foundational.textinput.TextInputComponent monthlyHousingExpenses
        , com.eldaza.component.foundational.text.TextComponent pageDescription, com.eldaza.component.foundational.text.TextComponent pageTitle
        , com.eldaza.component.foundational.textinput.TextInputComponent personalIncome, com.eldaza.component.common.stepper.ProgressStepperComponent progressStepper
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.continueButton = continueButton;
        this.householdIncome = householdIncome;
        this.housingTypes = housingTypes;
        this.monthlyHousingExpenses = monthlyHousingExpenses;
        this.pageDescription = pageDescription;
        this.pageTitle = pageTitle;
        this.personalIncome = personalIncome;
        this.progressStepper = progressStepper;
    }
    /**
     * Declared abstract so that the concrete binding decides how assigning the view model leads to
     * updating the views.
     */
    public abstract void setViewModel(IncomeInfoViewModel ViewModel);
}
