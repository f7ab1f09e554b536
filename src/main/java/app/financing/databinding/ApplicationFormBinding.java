/*
 * Binds an application form layout of nineteen views to an ApplicationViewModel and keeps each
 * view in step with the component sub-models that the view model hands out. The constructor maps
 * the inflated views, clears their tags and marks everything dirty. setViewModel and the onChange
 * handlers set bits in mDirtyFlags_. executeBindings takes a snapshot of those bits, re-reads only
 * the affected getters, re-registers the returned observables and pushes them into the views
 * through BindingAdaptersComponents or the checkbox adapters. Bits 0 to 15 match the sixteen
 * observed local fields, with bit 12 for the view model itself; bits 16 and 17 are view-model
 * properties, and bit 18 means rebind everything.
 */
package app.financing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import app.databinding25.BindingVariables;
import app.databinding25.FinancingIds;
import app.financing.application.ApplicationViewModel;
import app.productcard.adapters.BindingAdaptersComponents;

import com.eldaza.component.common.datepicker.DatePickerComponent;
import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.component.foundational.textinput.TextInputComponent;
import com.eldaza.jossandmain.R;

public class ApplicationFormBinding extends PelbeTorApplicationBinding  {

    /**
     * Null because the layout binds no included layouts, so mapBindings has nothing to resolve
     * from other layout files.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, mapped from id to their slot in the
     * bindings array.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The scroll view and the card footer take slots 17 and 18, after the tagged bound views
        // in slots 0 to 16.
        sViewsWithIds.put(FinancingIds.application_scroll_view, 17);
        sViewsWithIds.put(FinancingIds.application_card_footer, 18);
    }
    // views
    private final ConstraintLayout mboundView0;

    public ApplicationFormBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root hierarchy and fills an array of 19 slots: bound views land at
        // their tag index and the id-only views at 17 and 18, and the private constructor then
        // casts and hands them on.
        this(bindingComponent, root, ApplicationFormBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ApplicationFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 16 is the number of observed local fields, matching registration ids 0 to 15 used by
        // updateRegistration. The view slots are passed in the superclass's parameter order, not
        // index order, so reordering them would cast a view into the wrong field.
        super(bindingComponent, root, 16
            , (ConstraintLayout) bindings[18]
            , (CheckBox) bindings[14]
            , (TextComponent) bindings[13]
            , (TextComponent) bindings[15]
            , (DatePickerComponent) bindings[8]
            , (TextInputComponent) bindings[2]
            , (TextInputComponent) bindings[6]
            , (ActionTextComponent) bindings[7]
            , (TextComponent) bindings[1]
            , (TextInputComponent) bindings[3]
            , (TextComponent) bindings[11]
            , (TextComponent) bindings[10]
            , (TextInputComponent) bindings[4]
            , (ActionTextComponent) bindings[5]
            , (ScrollView) bindings[17]
            , (TextInputComponent) bindings[9]
            , (ButtonComponent) bindings[16]
            , (ButtonComponent) bindings[12]
            );
        // Clears the binding tags the layout placed on each bound view, now that mapBindings has
        // resolved them to array slots.
        this.applicationCheckMark.setTag(null);
        this.applicationCheckMarkErrorMessage.setTag(null);
        this.applicationCheckMarkText.setTag(null);
        this.applicationDob.setTag(null);
        this.applicationFirstName.setTag(null);
        this.applicationGrossIncome.setTag(null);
        this.applicationGrossIncomeAction.setTag(null);
        this.applicationHeader.setTag(null);
        this.applicationLastName.setTag(null);
        this.applicationLegalDisclosuresBody.setTag(null);
        this.applicationLegalDisclosuresTitle.setTag(null);
        this.applicationPhoneNumber.setTag(null);
        this.applicationPhoneNumberAction.setTag(null);
        this.applicationSsn.setTag(null);
        this.applicationSubmitCta.setTag(null);
        this.applicationTermsAndConditionsCta.setTag(null);
        // Slot 0 is the top-level ConstraintLayout; it is kept only in this private field and not
        // handed to the superclass.
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        // Attaches this binding to the root view so the binding can be looked up from that view
        // later.
        root.setTag(R.id.dataBinding, this);
        // Sets only the rebind-all bit and schedules a pass, so the first executeBindings reads
        // every getter; while no view model is set, each component is bound to null.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits for a later pass instead of being wiped by this one.
            dirtyFlags = mDirtyFlags_;
            mDirtyFlags_ = 0;
        }
        // localize variables for thread safety
        boolean viewModelCheckMarkChecked = false;
        // Read once, so the compute phase and the apply phase below both work from the same view
        // model instance.
        ApplicationViewModel viewModel = mViewModel;
        DatePickerComponent.DatePickerModel viewModelDobViewModel = null;
        TextInputComponent.TextInputViewModel viewModelSsnViewModel = null;
        TextComponent.TextViewModel viewModelLegalDisclosuresTitleViewModel = null;
        TextInputComponent.TextInputViewModel viewModelPhoneNumberViewModel = null;
        TextInputComponent.TextInputViewModel viewModelAnnualIncomeViewModel = null;
        TextComponent.TextViewModel viewModelHeaderViewModel = null;
        ActionTextComponent.ActionTextViewModel viewModelPhoneNumberAction = null;
        // Defaults to 0, which is View.VISIBLE, so with a null view model the checkbox error
        // message stays shown.
        int viewModelCheckMarkErrorMessageVisibility = 0;
        ActionTextComponent.ActionTextViewModel viewModelGrossIncomeAction = null;
        TextInputComponent.TextInputViewModel viewModelLastNameViewModel = null;
        TextInputComponent.TextInputViewModel viewModelFirstNameViewModel = null;
        ButtonComponent.ButtonViewModel.PrimaryButtonViewModel viewModelSubmitCtaViewModel = null;
        TextComponent.TextViewModel viewModelCheckMarkErrorMessageViewModel = null;
        TextComponent.TextViewModel viewModelLegalDisclosuresBodyViewModel = null;
        TextComponent.TextViewModel viewModelCheckMarkTextViewModel = null;
        ButtonComponent.ButtonViewModel.SecondaryButtonViewModel viewModelTermsAndConditionsCtaViewModel = null;
        CompoundButton.OnCheckedChangeListener viewModelCheckMarkListener = null;

        // Each mask below combines the bit of one source with 0x1000 (view model replaced) and
        // 0x40000 (rebind all), and 0x7ffff covers all nineteen flag bits. Example: if only the
        // SSN sub-model reports a change, dirtyFlags is 0x2; of the masks below, only 0x41002
        // matches, so only getSsnViewModel is re-read and only applicationSsn is rebound.
        if ((dirtyFlags & 0x7ffffL) != 0) {

            // The checked state is re-read when the view model is replaced, when its checked
            // property fires (bit 0x20000) or on a full rebind.
            if ((dirtyFlags & 0x61000L) != 0) {
                if (viewModel != null) {
                    viewModelCheckMarkChecked = viewModel.isChecked();
                }
            }
            if ((dirtyFlags & 0x41001L) != 0) {
                if (viewModel != null) {
                    viewModelPhoneNumberAction = viewModel.getPhoneNumberActionViewModel();
                }
                // updateRegistration moves the listener for local field 0 to the returned object,
                // so later changes on that phone-number action model arrive at onFieldChange with
                // source 0; a null value stops observation.
                updateRegistration(0, viewModelPhoneNumberAction);
            }
            if ((dirtyFlags & 0x41002L) != 0) {
                if (viewModel != null) {
                    viewModelSsnViewModel = viewModel.getSsnViewModel();
                }
                updateRegistration(1, viewModelSsnViewModel);
            }
            if ((dirtyFlags & 0x41004L) != 0) {
                if (viewModel != null) {
                    viewModelLegalDisclosuresTitleViewModel = viewModel.getLegalDisclosuresTitleViewModel();
                }
                updateRegistration(2, viewModelLegalDisclosuresTitleViewModel);
            }
            if ((dirtyFlags & 0x41008L) != 0) {
                if (viewModel != null) {
                    viewModelPhoneNumberViewModel = viewModel.getPhoneNumberViewModel();
                }
                updateRegistration(3, viewModelPhoneNumberViewModel);
            }
            // The checkbox listener has no bit of its own and is never registered for observation;
            // it is refreshed only when the view model is replaced or on a full rebind.
            if ((dirtyFlags & 0x41000L) != 0) {
                if (viewModel != null) {
                    viewModelCheckMarkListener = viewModel.getOnCheckedChangeListener();
                }
            }
            // Bit 0x10000 is set only by the view model's checkMarkErrorMessageVisibility
            // property, so that notification updates visibility without re-reading any other
            // getter.
            if ((dirtyFlags & 0x51000L) != 0) {
                if (viewModel != null) {
                    viewModelCheckMarkErrorMessageVisibility = viewModel.getCheckMarkErrorMessageVisibility();
                }
            }
            if ((dirtyFlags & 0x41010L) != 0) {
                if (viewModel != null) {
                    viewModelHeaderViewModel = viewModel.getHeaderViewModel();
                }
                updateRegistration(4, viewModelHeaderViewModel);
            }
            if ((dirtyFlags & 0x41020L) != 0) {
                if (viewModel != null) {
                    viewModelCheckMarkErrorMessageViewModel = viewModel.getCheckMarkErrorMessageViewModel();
                }
                updateRegistration(5, viewModelCheckMarkErrorMessageViewModel);
            }
            // Bit 0x40 is set both when the date-picker sub-model fires and when the view model
            // reports its dobViewModel property, so either way the getter is re-read and the
            // returned model is registered under id 6.
            if ((dirtyFlags & 0x41040L) != 0) {
                if (viewModel != null) {
                    viewModelDobViewModel = viewModel.getDobViewModel();
                }
                updateRegistration(6, viewModelDobViewModel);
            }
            if ((dirtyFlags & 0x41080L) != 0) {
                if (viewModel != null) {
                    viewModelLegalDisclosuresBodyViewModel = viewModel.getLegalDisclosuresBodyViewModel();
                }
                updateRegistration(7, viewModelLegalDisclosuresBodyViewModel);
            }
            if ((dirtyFlags & 0x41100L) != 0) {
                if (viewModel != null) {
                    viewModelSubmitCtaViewModel = viewModel.getSubmitCtaViewModel();
                }
                updateRegistration(8, viewModelSubmitCtaViewModel);
            }
            if ((dirtyFlags & 0x41200L) != 0) {
                if (viewModel != null) {
                    viewModelFirstNameViewModel = viewModel.getFirstNameViewModel();
                }
                updateRegistration(9, viewModelFirstNameViewModel);
            }
            if ((dirtyFlags & 0x41400L) != 0) {
                if (viewModel != null) {
                    viewModelAnnualIncomeViewModel = viewModel.getGrossIncomeViewModel();
                }
                updateRegistration(10, viewModelAnnualIncomeViewModel);
            }
            if ((dirtyFlags & 0x41800L) != 0) {
                if (viewModel != null) {
                    viewModelTermsAndConditionsCtaViewModel = viewModel.getTermsAndConditionsCtaViewModel();
                }
                updateRegistration(11, viewModelTermsAndConditionsCtaViewModel);
            }
            // Last name uses registration id 13 and bit 0x2000 because id 12 and bit 0x1000 belong
            // to the view model itself.
            if ((dirtyFlags & 0x43000L) != 0) {
                if (viewModel != null) {
                    viewModelLastNameViewModel = viewModel.getLastNameViewModel();
                }
                updateRegistration(13, viewModelLastNameViewModel);
            }
            if ((dirtyFlags & 0x45000L) != 0) {
                if (viewModel != null) {
                    viewModelCheckMarkTextViewModel = viewModel.getCheckMarkTextViewModel();
                }
                updateRegistration(14, viewModelCheckMarkTextViewModel);
            }
            // Registration id 15 is the last of the sixteen local fields counted in the
            // constructor.
            if ((dirtyFlags & 0x49000L) != 0) {
                if (viewModel != null) {
                    viewModelGrossIncomeAction = viewModel.getGrossIncomeActionViewModel();
                }
                updateRegistration(15, viewModelGrossIncomeAction);
            }
        }

        // The apply phase touches a view only when its mask matched above, so components whose
        // sources did not change keep their current state.
        if ((dirtyFlags & 0x41001L) != 0) {
                BindingAdaptersComponents.bindComponentViewModel(this.applicationPhoneNumberAction, viewModelPhoneNumberAction);
        }
        if ((dirtyFlags & 0x41002L) != 0) {
                BindingAdaptersComponents.bindComponentViewModel(this.applicationSsn, viewModelSsnViewModel);
        }
        if ((dirtyFlags & 0x41004L) != 0) {
                BindingAdaptersComponents.bindComponentViewModel(this.applicationLegalDisclosuresTitle, viewModelLegalDisclosuresTitleViewModel);
        }
        if ((dirtyFlags & 0x41008L) != 0) {
                BindingAdaptersComponents.bindComponentViewModel(this.applicationPhoneNumber, viewModelPhoneNumberViewModel);
        }
        // The int from getCheckMarkErrorMessageVisibility is passed to setVisibility unchanged.
        if ((dirtyFlags & 0x51000L) != 0) {
                this.applicationCheckMarkErrorMessage.setVisibility(viewModelCheckMarkErrorMessageVisibility);
        }
        if ((dirtyFlags & 0x41040L) != 0) {
                BindingAdaptersComponents.bindComponentViewModel(this.applicationDob, viewModelDobViewModel);
        }
        if ((dirtyFlags & 0x41080L) != 0) {
                BindingAdaptersComponents.bindComponentViewModel(this.applicationLegalDisclosuresBody, viewModelLegalDisclosuresBodyViewModel);
        }
        if ((dirtyFlags & 0x41100L) != 0) {
                BindingAdaptersComponents.bindComponentViewModel(this.applicationSubmitCta, viewModelSubmitCtaViewModel);
        }
        if ((dirtyFlags & 0x41200L) != 0) {
                BindingAdaptersComponents.bindComponentViewModel(this.applicationFirstName, viewModelFirstNameViewModel);
        }
        if ((dirtyFlags & 0x41400L) != 0) {
                BindingAdaptersComponents.bindComponentViewModel(this.applicationGrossIncome, viewModelAnnualIncomeViewModel);
        }
        if ((dirtyFlags & 0x41800L) != 0) {
                BindingAdaptersComponents.bindComponentViewModel(this.applicationTermsAndConditionsCta, viewModelTermsAndConditionsCtaViewModel);
        }
        // When both run, the checked value is applied before the new listener is installed, so
        // that listener is not called for this programmatic update.
        if ((dirtyFlags & 0x61000L) != 0) {
                CompoundButtonBindingAdapter.setChecked(this.applicationCheckMark, viewModelCheckMarkChecked);
        }
        if ((dirtyFlags & 0x41000L) != 0) {
                // The null third argument means no inverse binding writes the checked state back;
                // user toggles reach the view model only through its own listener.
                CompoundButtonBindingAdapter.setListeners(this.applicationCheckMark, viewModelCheckMarkListener, null);
        }
        if ((dirtyFlags & 0x45000L) != 0) {
                BindingAdaptersComponents.bindComponentViewModel(this.applicationCheckMarkText, viewModelCheckMarkTextViewModel);
        }
        if ((dirtyFlags & 0x41020L) != 0) {
                BindingAdaptersComponents.bindComponentViewModel(this.applicationCheckMarkErrorMessage, viewModelCheckMarkErrorMessageViewModel);
        }
        if ((dirtyFlags & 0x43000L) != 0) {
                BindingAdaptersComponents.bindComponentViewModel(this.applicationLastName, viewModelLastNameViewModel);
        }
        if ((dirtyFlags & 0x41010L) != 0) {
                BindingAdaptersComponents.bindComponentViewModel(this.applicationHeader, viewModelHeaderViewModel);
        }
        if ((dirtyFlags & 0x49000L) != 0) {
                BindingAdaptersComponents.bindComponentViewModel(this.applicationGrossIncomeAction, viewModelGrossIncomeAction);
        }
    }

    /**
     * @return true if the binding has any pending updates, false otherwise.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags_ != 0;
        }
    }
    /**
     * Marks all binding expressions as dirty and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: 0x40000 appears in every mask in executeBindings, so this
            // one bit forces every getter to be re-read and every view to be rebound.
            mDirtyFlags_ = 0x40000L;
        }
        requestRebind();
    }

    /**
     * Marks the bindings that depend on the changed observable as dirty.
     *
     * @return true if the change affects this binding.
     */
    @Override
    public boolean onFieldChange(int sourceId, Object observable, int fieldId) {
        // sourceId is the id that was given to updateRegistration, and each cast relies on that id
        // having been registered with exactly that type; unknown ids mark nothing and return
        // false.
        switch (sourceId) {
            case 0 : {
                return onChangePhoneNumberAction( (ActionTextComponent.ActionTextViewModel) observable, fieldId);
            }
            case 1 : {
                return onChangeSsn( (TextInputComponent.TextInputViewModel) observable, fieldId);
            }
            case 2 : {
                return onChangeLegalDisclosuresTitle( (TextComponent.TextViewModel) observable, fieldId);
            }
            case 3 : {
                return onChangePhoneNumber( (TextInputComponent.TextInputViewModel) observable, fieldId);
            }
            case 4 : {
                return onChangeHeader( (TextComponent.TextViewModel) observable, fieldId);
            }
            case 5 : {
                return onChangeCheckMarkErrorMessage( (TextComponent.TextViewModel) observable, fieldId);
            }
            case 6 : {
                return onChangeDob( (DatePickerComponent.DatePickerModel) observable, fieldId);
            }
            case 7 : {
                return onChangeLegalDisclosuresBody( (TextComponent.TextViewModel) observable, fieldId);
            }
            case 8 : {
                return onChangeSubmitCta( (ButtonComponent.ButtonViewModel.PrimaryButtonViewModel) observable, fieldId);
            }
            case 9 : {
                return onChangeFirstName( (TextInputComponent.TextInputViewModel) observable, fieldId);
            }
            case 10 : {
                return onChangeGrossIncome( (TextInputComponent.TextInputViewModel) observable, fieldId);
            }
            case 11 : {
                return onChangeTermsAndConditionsCta( (ButtonComponent.ButtonViewModel.SecondaryButtonViewModel) observable, fieldId);
            }
            case 12 : {
                return onChangeViewModel( (ApplicationViewModel) observable, fieldId);
            }
            case 13 : {
                return onChangeLastName( (TextInputComponent.TextInputViewModel) observable, fieldId);
            }
            case 14 : {
                return onChangeCheckMarkText( (TextComponent.TextViewModel) observable, fieldId);
            }
            case 15 : {
                return onChangeGrossIncomeAction( (ActionTextComponent.ActionTextViewModel) observable, fieldId);
            }
        }
        return false;
    }
    private boolean onChangePhoneNumberAction(ActionTextComponent.ActionTextViewModel phoneNumberAction, int fieldId) {
        // Only a whole-object notification (_all) marks the sub-model dirty; property-level
        // notifications from it return false and leave the view unchanged. The other sub-model
        // handlers below follow the same rule with their own bit.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags_ |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSsn(TextInputComponent.TextInputViewModel ssnViewModel, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags_ |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLegalDisclosuresTitle(TextComponent.TextViewModel legalDisclosuresTitleViewModel, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags_ |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhoneNumber(TextInputComponent.TextInputViewModel phoneNumberViewModel, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags_ |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeader(TextComponent.TextViewModel headerViewModel, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags_ |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCheckMarkErrorMessage(TextComponent.TextViewModel checkMarkErrorMessageViewModel, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags_ |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDob(DatePickerComponent.DatePickerModel dobViewModel, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags_ |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLegalDisclosuresBody(TextComponent.TextViewModel legalDisclosuresBodyViewModel, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags_ |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubmitCta(ButtonComponent.ButtonViewModel.PrimaryButtonViewModel submitCtaViewModel, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags_ |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFirstName(TextInputComponent.TextInputViewModel firstNameViewModel, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags_ |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGrossIncome(TextInputComponent.TextInputViewModel grossIncomeViewModel, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags_ |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTermsAndConditionsCta(ButtonComponent.ButtonViewModel.SecondaryButtonViewModel termsAndConditionsCtaViewModel, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags_ |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * The view model's own notifications fan out: _all sets 0x1000, which every mask contains;
     * dobViewModel reuses the date-picker bit 0x40; visibility and checked set 0x10000 and
     * 0x20000, each of which matches only one mask. Any other property id returns false and
     * triggers no rebind.
     */
    private boolean onChangeViewModel(ApplicationViewModel ViewModel, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags_ |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BindingVariables.dobViewModel) {
            synchronized(this) {
                    mDirtyFlags_ |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BindingVariables.checkMarkErrorMessageVisibility) {
            synchronized(this) {
                    mDirtyFlags_ |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == BindingVariables.checked) {
            synchronized(this) {
                    mDirtyFlags_ |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLastName(TextInputComponent.TextInputViewModel lastNameViewModel, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags_ |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCheckMarkText(TextComponent.TextViewModel checkMarkTextViewModel, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags_ |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGrossIncomeAction(ActionTextComponent.ActionTextViewModel grossIncomeAction, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags_ |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets the given variable to the given value.
     *
     * @param variableId The unique id of the variable. Must be a BR id.
     * @param value The Java object to set to the given variable.
     * @return true if the variable exists and value was set. False otherwise.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only BindingVariables.viewModel is accepted; a value of another type fails the cast with
        // a ClassCastException, and any other id returns false with nothing changed.
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            setViewModel((ApplicationViewModel) value);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ApplicationViewModel ViewModel) {
        // Registering first moves observation from the old view model to the new one, or drops it
        // for null, so the old model's notifications stop marking this binding.
        updateRegistration(12, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1000 is in every mask, so the next pass re-reads every getter and rebinds
            // every view from the new model.
            mDirtyFlags_ |= 0x1000L;
        }
        // Lets observers of this binding learn that the variable changed, before requestRebind
        // schedules executeBindings.
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    // dirtyFlags
    private  long mDirtyFlags_ = 0xffff_ffff_ffff_ffffL;
}
