/*
 * Data binding for an income form screen. It binds one IncomeInfoViewModel to nine views, a root
 * ScrollView plus the eight components passed to IncomeFormBinding, and keeps them in step with
 * that model and eight child view models. The long bit mask mDirtyFlags records what changed: bits
 * 0x1 to 0x80 mark the child models watched in listener slots 0 to 7, 0x100 marks a new
 * IncomeInfoViewModel, and 0x200 marks a full invalidation. Setters and change callbacks set bits
 * under the object lock and request a rebind. executeBindings then takes and clears the mask,
 * re-reads only the children whose bits (or 0x100, or 0x200) are set, re-registers them and pushes
 * them into their views.
 */
package app.ui.binding9;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.common.dropdown.DropdownComponent;
import com.eldaza.component.common.stepper.ProgressStepperComponent;
import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.component.foundational.textinput.TextInputComponent;
import com.eldaza.jossandmain.R;

import app.cyletra.ViewIds;
import app.cyletra.income.IncomeInfoViewModel;

public class FinancialDetailsBinding extends IncomeFormBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is looked up by id alone.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ScrollView scrollView;
    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first pass; the
     * constructor's invalidateAll then replaces it with 0x200.
     */
    private long mDirtyFlags = -1L;

    public FinancialDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the nine tagged views under root, indices 0 to 8, into the array that the private
        // constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FinancialDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable listener slots, matching the localFieldId cases 0 to 7
        // handled in onFieldChange.
        super(bindingComponent, root, 8
                , (ButtonComponent) bindings[8]
                , (TextInputComponent) bindings[5]
                , (DropdownComponent) bindings[7]
                , (TextInputComponent) bindings[6]
                , (TextComponent) bindings[3]
                , (TextComponent) bindings[2]
                , (TextInputComponent) bindings[4]
                , (ProgressStepperComponent) bindings[1]
        );
        // Clearing each view's tag removes the binding tag that mapBindings used to locate it.
        this.continueButton.setTag(null);
        this.householdIncome.setTag(null);
        this.housingTypes.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.monthlyHousingExpenses.setTag(null);
        this.pageDescription.setTag(null);
        this.pageTitle.setTag(null);
        this.personalIncome.setTag(null);
        this.progressStepper.setTag(null);
        // Storing this binding on the root lets later lookups from the root view return this
        // instance.
        root.setTag(R.id.dataBinding, this);
        // Marks everything dirty with 0x200 so that the first pass fills every view.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable id is accepted; any other id returns false and changes
        // nothing, and a value of the wrong type throws ClassCastException at the cast.
        if (app.cyletra.ViewIds.viewModel != variableId) {
            variableSet = false;
        } else {
            setViewModel((IncomeInfoViewModel) variable);
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable IncomeInfoViewModel ViewModel) {
        // Bit 0x100 is part of every mask in executeBindings, so a new model forces all eight
        // children and the visibility to be re-read from it.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(ViewIds.viewModel);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask in one locked step means that a change arriving while views
        // are being updated sets fresh bits for a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when mViewModel is null: each component gets a
        // null view model, and the housing-expenses field gets visibility 0, which is
        // View.VISIBLE.
        int personalInputErrorVisibility = 0;
        TextInputComponent.TextInputViewModel householdIncomeViewModel = null;
        TextInputComponent.TextInputViewModel monthlyHousingExpensesViewModel = null;
        DropdownComponent.DropdownModel housingTypeViewModel = null;
        ButtonComponent.ButtonViewModel.PrimaryButtonViewModel continueViewModel = null;
        ProgressStepperComponent.ViewModel progressStepperViewModel = null;
        app.cyletra.income.IncomeInfoViewModel viewModel = mViewModel;
        TextComponent.TextViewModel descriptionViewModel = null;
        TextComponent.TextViewModel headerViewModel = null;
        TextInputComponent.TextInputViewModel personalIncomeViewModel = null;

        // 0x3ff covers all ten bits; when none are set, every block below is skipped.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each mask is the child's own bit plus 0x300, so a child is re-read when it changed,
            // when the IncomeInfoViewModel was replaced, or after invalidateAll. Example: with
            // only 0x1 dirty, 0x301 matches but 0x302 does not, so only the description is
            // re-read.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.descriptionViewModel
                        descriptionViewModel = viewModel.getDescriptionViewModel();
                    }
                // updateRegistration points listener slot 0 at the current object, so its later
                // changes arrive in onFieldChange as localFieldId 0; a null object leaves the slot
                // with nothing to observe.
                updateRegistration(0, descriptionViewModel);
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.continueViewModel
                        continueViewModel = viewModel.getContinueViewModel();
                    }
                updateRegistration(1, continueViewModel);
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressStepperViewModel
                        progressStepperViewModel = viewModel.getProgressStepperViewModel();
                    }
                updateRegistration(2, progressStepperViewModel);
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.housingTypeViewModel
                        housingTypeViewModel = viewModel.getHousingTypeViewModel();
                    }
                updateRegistration(3, housingTypeViewModel);
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.monthlyHousingExpensesViewModel
                        monthlyHousingExpensesViewModel = viewModel.getMonthlyHousingExpensesViewModel();
                    }
                updateRegistration(4, monthlyHousingExpensesViewModel);
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.householdIncomeViewModel
                        householdIncomeViewModel = viewModel.getHouseholdIncomeViewModel();
                    }
                updateRegistration(5, householdIncomeViewModel);
            }
            // The visibility has no observable of its own, so only a new view model (0x100) or
            // invalidateAll (0x200) refreshes it.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.monthlyHousingExpensesVisibility
                        personalInputErrorVisibility = viewModel.getMonthlyHousingExpensesVisibility();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.headerViewModel
                        headerViewModel = viewModel.getHeaderViewModel();
                    }
                updateRegistration(6, headerViewModel);
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.personalIncomeViewModel
                        personalIncomeViewModel = viewModel.getPersonalIncomeViewModel();
                    }
                updateRegistration(7, personalIncomeViewModel);
            }
        }
        // Views are written with the same masks used for the reads above, so a view is touched
        // only when its value was just recomputed.
        if ((dirtyFlags & 0x302L) != 0) {

            this.continueButton.setComponentViewModel(continueViewModel);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            this.householdIncome.setComponentViewModel(householdIncomeViewModel);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            this.housingTypes.setComponentViewModel(housingTypeViewModel);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            this.monthlyHousingExpenses.setVisibility(personalInputErrorVisibility);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            this.monthlyHousingExpenses.setComponentViewModel(monthlyHousingExpensesViewModel);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            this.pageDescription.setComponentViewModel(descriptionViewModel);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            this.pageTitle.setComponentViewModel(headerViewModel);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            this.personalIncome.setComponentViewModel(personalIncomeViewModel);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            this.progressStepper.setComponentViewModel(progressStepperViewModel);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the initial all-ones value.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR: 0x200 alone already selects every block, because
            // every mask includes it.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; an id outside 0
        // to 7 returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeDescriptionViewModel((TextComponent.TextViewModel) object, fieldId);
            case 1 :
                return onChangeContinueViewModel((ButtonComponent.ButtonViewModel.PrimaryButtonViewModel) object, fieldId);
            case 2 :
                return onChangeProgressStepperViewModel((ProgressStepperComponent.ViewModel) object, fieldId);
            case 3 :
                return onChangeHousingTypeViewModel((DropdownComponent.DropdownModel) object, fieldId);
            case 4 :
                return onChangeMonthlyHousingExpensesViewModel((TextInputComponent.TextInputViewModel) object, fieldId);
            case 5 :
                return onChangeHouseholdIncomeViewModel((TextInputComponent.TextInputViewModel) object, fieldId);
            case 6 :
                return onChangeHeaderViewModel((TextComponent.TextViewModel) object, fieldId);
            case 7 :
                return onChangePersonalIncomeViewModel((TextInputComponent.TextInputViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDescriptionViewModel(TextComponent.TextViewModel DescriptionViewModel, int fieldId) {
        // Only a change reported for all properties (ViewIds._all) marks the slot dirty; a single
        // named property returns false and triggers no rebind. Example: the description model
        // reports _all, bit 0x1 is set, returning true requests a rebind, and the next pass
        // re-reads only the description and updates pageDescription.
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for slot 1: bit 0x2 refreshes continueButton.
     */
    private boolean onChangeContinueViewModel(ButtonComponent.ButtonViewModel.PrimaryButtonViewModel ContinueViewModel, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for slot 2: bit 0x4 refreshes progressStepper.
     */
    private boolean onChangeProgressStepperViewModel(ProgressStepperComponent.ViewModel ProgressStepperViewModel, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for slot 3: bit 0x8 refreshes housingTypes.
     */
    private boolean onChangeHousingTypeViewModel(DropdownComponent.DropdownModel HousingTypeViewModel, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for slot 4: bit 0x10 refreshes the monthlyHousingExpenses view model but not its
     * visibility.
     */
    private boolean onChangeMonthlyHousingExpensesViewModel(TextInputComponent.TextInputViewModel MonthlyHousingExpensesViewModel, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for slot 5: bit 0x20 refreshes householdIncome.
     */
    private boolean onChangeHouseholdIncomeViewModel(TextInputComponent.TextInputViewModel HouseholdIncomeViewModel, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for slot 6: bit 0x40 refreshes pageTitle.
     */
    private boolean onChangeHeaderViewModel(TextComponent.TextViewModel HeaderViewModel, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for slot 7: bit 0x80 refreshes personalIncome.
     */
    private boolean onChangePersonalIncomeViewModel(TextInputComponent.TextInputViewModel PersonalIncomeViewModel, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
}
