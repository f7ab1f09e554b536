/*
 * Binds a personal-information form layout, with an included header, to a PersonalInfoForm and a
 * CyletraHeaderViewModel. The constructor maps all 19 view slots once, hands them to the
 * superclass, clears their mapping tags and schedules a first bind. Setters and onFieldChange
 * record pending work as bits in mDirtyFlags under a lock. executeBindings takes and clears that
 * word, re-reads only the sub-view-models whose bits are set, re-registers each for change events
 * and pushes it into its component. The included header binding is invalidated, checked and
 * executed together with this one.
 */
package app.ui.binding9;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.common.datepicker.DatePickerComponent;
import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.component.foundational.textinput.TextInputComponent;
import com.eldaza.jossandmain.R;

import app.cyletra.AppResources;
import app.core.main.BR;
import app.cyletra.ViewIds;
import app.cyletra.header.CyletraHeaderViewModel;
import app.cyletra.personalinfo.PersonalInfoForm;

public class ApplicationFormBinding extends PersonalInfoBinding  {

    /**
     * Slot 2, the ConstraintLayout kept as mboundView2, contains the included
     * cyletra_application_header layout. That layout's binding lands at slot 15 and becomes the
     * header field.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * These views have ids but no bound expressions. They still get slots 16 to 18 so the
     * constructor can pass them to the superclass.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // 19 is the size of the bindings array, slots 0 to 18, and must match the count passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(2, new String[]{"cyletra_application_header"}, new int[]{15}, new int[]{AppResources.cyletra_application_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titles, 18);
        sViewsWithIds.put(R.id.personal_info_container, 16);
        sViewsWithIds.put(R.id.progress_stepper, 17);
    }
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView2;
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with the
     * full-refresh bit 0x8000, and executeBindings zeroes it after each pass.
     */
    private long mDirtyFlags = -1L;

    public ApplicationFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and returns the 19-slot array that the
        // private constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    // bindings holds the layout's views, mapped once by their binding index
    private ApplicationFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 is the number of observable slots, 0 to 14, matching the cases in onFieldChange. The
        // casts must follow the superclass constructor's parameter order, so a reordered or
        // renumbered view fails here with a ClassCastException or puts the wrong view in a field.
        super(bindingComponent, root, 15
        , (ButtonComponent) bindings[14]
        , (DatePickerComponent) bindings[10]
        , (TextInputComponent) bindings[11]
        , (TextInputComponent) bindings[6]
        , (HeaderBinding) bindings[15]
        , (TextInputComponent) bindings[8]
        , (FrameLayout) bindings[1]
        , (TextInputComponent) bindings[7]
        , (ActionTextComponent) bindings[13]
        , (TextComponent) bindings[4]
        , (TextComponent) bindings[3]
        , (ScrollView) bindings[16]
        , (TextInputComponent) bindings[9]
        , (FrameLayout) bindings[17]
        , (ActionTextComponent) bindings[12]
        , (ActionTextComponent) bindings[5]
        , (FrameLayout) bindings[18]
        );
        // mapBindings located each view by its tag, and setting it to null removes that marker
        // once the view is stored. The header gets no setTag call because it is a binding, not a
        // view.
        this.continueButton.setTag(null);
        this.dob.setTag(null);
        this.email.setTag(null);
        this.firstName.setTag(null);
        // Makes this binding the header's container, so rebind requests from the header binding
        // are routed through this one.
        setContainedBinding(this.header);
        this.lastName.setTag(null);
        this.loadingIndicatorContainer.setTag(null);
        // The root FrameLayout and the ConstraintLayout holding the header are not superclass
        // fields, so they are kept here.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.middleName.setTag(null);
        this.nonQuebecCardholder.setTag(null);
        this.pageDescription.setTag(null);
        this.pageTitle.setTag(null);
        this.phoneNumber.setTag(null);
        this.quebecCardholder.setTag(null);
        this.quebecDisclosure.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        // Runs last, after every field is set, because it touches header and schedules the first
        // executeBindings.
        invalidateAll();
    }

    /**
     * Assigning 0x8000 instead of OR-ing is enough, because every view mask in executeBindings
     * includes that bit and so covers any pending bits. The header is invalidated separately
     * because its flags are its own.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x8000L;
        }
        header.invalidateAll();
        requestRebind();
    }

    /**
     * Work is pending if any local bit is set or the header still has unapplied changes. A caller
     * waiting for a settled view therefore also waits for the header.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes the generic variable setter by BR id. Only headerViewModel and viewModel are known,
     * and any other id returns false without touching state. A value of the wrong type fails the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.headerViewModel == variableId) {
            setHeaderViewModel((CyletraHeaderViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((PersonalInfoForm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registering in slot 11 makes later whole-object changes of this header model arrive through
     * onChangeHeaderViewModel. Bit 0x800 only feeds mask 0x8800, so it rebinds the header without
     * re-reading any form sub-view-model.
     */
    @Override
    public void setHeaderViewModel(@Nullable CyletraHeaderViewModel headerViewModel) {
        updateRegistration(11, headerViewModel);
        this.mHeaderViewModel = headerViewModel;
        synchronized (this) {
                mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.headerViewModel);
        requestRebind();
    }

    /**
     * Bit 0x1000 is part of every sub-view-model mask, so a new form, or null, makes the next
     * executeBindings re-read and rebind all twelve child models. Registering in slot 12 moves the
     * listener from the old form to this one.
     */
    @Override
    public void setViewModel(@Nullable PersonalInfoForm viewModel) {
        updateRegistration(12, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
                mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateRegistration, so each case must stay paired
     * with the slot used in the setters and in executeBindings. A true result tells
     * ViewDataBinding to schedule a rebind, and unknown slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((HeaderBinding) object, fieldId);
            case 1 :
                return onChangeViewModelMiddleNameViewModel((TextInputComponent.TextInputViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelDescriptionViewModel((TextComponent.TextViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelCardholderAgreementViewModel((ActionTextComponent.ActionTextViewModel) object, fieldId);
            case 4 :
                return onChangeViewModelContinueViewModel((ButtonComponent.ButtonViewModel.PrimaryButtonViewModel) object, fieldId);
            case 5 :
                return onChangeViewModelPhoneNumberViewModel((TextInputComponent.TextInputViewModel) object, fieldId);
            case 6 :
                return onChangeViewModelHeaderViewModel((TextComponent.TextViewModel) object, fieldId);
            case 7 :
                return onChangeViewModelEmailViewModel((TextInputComponent.TextInputViewModel) object, fieldId);
            case 8 :
                return onChangeViewModelDobViewModel((DatePickerComponent.DatePickerModel) object, fieldId);
            case 9 :
                return onChangeViewModelDisclosureViewModel((ActionTextComponent.ActionTextViewModel) object, fieldId);
            case 10 :
                return onChangeViewModelFirstNameViewModel((TextInputComponent.TextInputViewModel) object, fieldId);
            case 11 :
                return onChangeHeaderViewModel((CyletraHeaderViewModel) object, fieldId);
            case 12 :
                return onChangeViewModel((PersonalInfoForm) object, fieldId);
            case 13 :
                return onChangeViewModelLastNameViewModel((TextInputComponent.TextInputViewModel) object, fieldId);
            case 14 :
                return onChangeViewModelCardholderAgreementNonQuebecViewModel((ActionTextComponent.ActionTextViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Like every handler below, this one counts only a whole-object notification (BR._all). Any
     * single-property id returns false and triggers nothing.
     */
    private boolean onChangeHeader(HeaderBinding Header, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 belongs to mask 0x9002, so the next pass re-reads getMiddleNameViewModel and rebinds
     * middleName.
     */
    private boolean onChangeViewModelMiddleNameViewModel(TextInputComponent.TextInputViewModel ViewModelMiddleNameViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 sits in mask 0x9004, which re-reads the description model and rebinds
     * pageDescription.
     */
    private boolean onChangeViewModelDescriptionViewModel(TextComponent.TextViewModel ViewModelDescriptionViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8, in mask 0x9008, refreshes quebecCardholder from the cardholder-agreement model.
     */
    private boolean onChangeViewModelCardholderAgreementViewModel(ActionTextComponent.ActionTextViewModel ViewModelCardholderAgreementViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10, in mask 0x9010, re-reads the continue model and refreshes continueButton.
     */
    private boolean onChangeViewModelContinueViewModel(ButtonComponent.ButtonViewModel.PrimaryButtonViewModel ViewModelContinueViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20, in mask 0x9020, refreshes phoneNumber.
     */
    private boolean onChangeViewModelPhoneNumberViewModel(TextInputComponent.TextInputViewModel ViewModelPhoneNumberViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40, in mask 0x9040, sends the form's header text model to pageTitle, not to the
     * included header binding.
     */
    private boolean onChangeViewModelHeaderViewModel(TextComponent.TextViewModel ViewModelHeaderViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80, in mask 0x9080, refreshes email.
     */
    private boolean onChangeViewModelEmailViewModel(TextInputComponent.TextInputViewModel ViewModelEmailViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100, in mask 0x9100, refreshes dob. onChangeViewModel sets the same bit for a
     * dobViewModel property change.
     */
    private boolean onChangeViewModelDobViewModel(DatePickerComponent.DatePickerModel ViewModelDobViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200, in mask 0x9200, refreshes quebecDisclosure from the disclosure model.
     */
    private boolean onChangeViewModelDisclosureViewModel(ActionTextComponent.ActionTextViewModel ViewModelDisclosureViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400, in mask 0x9400, refreshes firstName.
     */
    private boolean onChangeViewModelFirstNameViewModel(TextInputComponent.TextInputViewModel ViewModelFirstNameViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Reuses the bit 0x800 that setHeaderViewModel sets. Replacing the model and a whole-object
     * change of it therefore lead to the same header rebind.
     */
    private boolean onChangeHeaderViewModel(CyletraHeaderViewModel HeaderViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Besides a whole-form change, a dobViewModel property change sets only the date-of-birth bit
     * 0x100. Mask 0x9100 then re-reads just that child and rebinds dob, leaving the other eleven
     * untouched. Other property ids return false.
     */
    private boolean onChangeViewModel(PersonalInfoForm ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.dobViewModel) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 comes after 0x800 and 0x1000, which the two variables hold. Its mask is therefore
     * 0xb000 (0x8000 + 0x2000 + 0x1000) rather than following the 0x9xxx pattern.
     */
    private boolean onChangeViewModelLastNameViewModel(TextInputComponent.TextInputViewModel ViewModelLastNameViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000, in mask 0xd000 (0x8000 + 0x4000 + 0x1000), refreshes nonQuebecCardholder.
     */
    private boolean onChangeViewModelCardholderAgreementNonQuebecViewModel(ActionTextComponent.ActionTextViewModel ViewModelCardholderAgreementNonQuebecViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copying and zeroing the flags inside the lock means a change that arrives while views are
     * being updated sets fresh bits for the next pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local stays null unless its mask matches. The same mask guards its view update
        // below, so a component receives null only when its model was actually re-read, for
        // example when the form itself is null.
        com.eldaza.component.foundational.textinput.TextInputComponent.TextInputViewModel viewModelMiddleNameViewModel = null;
        com.eldaza.component.foundational.text.TextComponent.TextViewModel viewModelDescriptionViewModel = null;
        com.eldaza.component.foundational.actiontext.ActionTextComponent.ActionTextViewModel viewModelCardholderAgreementViewModel = null;
        com.eldaza.component.foundational.button.ButtonComponent.ButtonViewModel.PrimaryButtonViewModel viewModelContinueViewModel = null;
        com.eldaza.component.foundational.textinput.TextInputComponent.TextInputViewModel viewModelPhoneNumberViewModel = null;
        com.eldaza.component.foundational.textinput.TextInputComponent.TextInputViewModel viewModelLastNameViewModel = null;
        com.eldaza.component.foundational.text.TextComponent.TextViewModel viewModelHeaderViewModel = null;
        // Both variables are read once, so the whole pass works from one snapshot even if a setter
        // runs meanwhile.
        CyletraHeaderViewModel headerViewModel = mHeaderViewModel;
        com.eldaza.component.foundational.textinput.TextInputComponent.TextInputViewModel viewModelEmailViewModel = null;
        com.eldaza.component.foundational.actiontext.ActionTextComponent.ActionTextViewModel viewModelDisclosureViewModel = null;
        PersonalInfoForm viewModel = mViewModel;
        com.eldaza.component.common.datepicker.DatePickerComponent.DatePickerModel viewModelDobViewModel = null;
        com.eldaza.component.foundational.actiontext.ActionTextComponent.ActionTextViewModel viewModelCardholderAgreementNonQuebecViewModel = null;
        com.eldaza.component.foundational.textinput.TextInputComponent.TextInputViewModel viewModelFirstNameViewModel = null;

        // 0xf7fe covers every bit except 0x1 and 0x800. When only those two are set, no child
        // model is read at all.
        if ((dirtyFlags & 0xf7feL) != 0) {


                // 0x9002 is 0x8000 (full refresh) plus 0x1000 (new form) plus 0x2 (middle-name
                // model changed). Each block below follows the same pattern with its own bit.
                if ((dirtyFlags & 0x9002L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.middleNameViewModel
                            viewModelMiddleNameViewModel = viewModel.getMiddleNameViewModel();
                        }
                        // Passing null to updateRegistration drops the listener, so a missing form
                        // also stops events from the previous child model in this slot.
                        updateRegistration(1, viewModelMiddleNameViewModel);
                    }
                if ((dirtyFlags & 0x9004L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.descriptionViewModel
                            viewModelDescriptionViewModel = viewModel.getDescriptionViewModel();
                        }
                        updateRegistration(2, viewModelDescriptionViewModel);
                    }
                if ((dirtyFlags & 0x9008L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.cardholderAgreementViewModel
                            viewModelCardholderAgreementViewModel = viewModel.getCardholderAgreementViewModel();
                        }
                        updateRegistration(3, viewModelCardholderAgreementViewModel);
                    }
                if ((dirtyFlags & 0x9010L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.continueViewModel
                            viewModelContinueViewModel = viewModel.getContinueViewModel();
                        }
                        updateRegistration(4, viewModelContinueViewModel);
                    }
                if ((dirtyFlags & 0x9020L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.phoneNumberViewModel
                            viewModelPhoneNumberViewModel = viewModel.getPhoneNumberViewModel();
                        }
                        updateRegistration(5, viewModelPhoneNumberViewModel);
                    }
                if ((dirtyFlags & 0x9040L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.headerViewModel
                            viewModelHeaderViewModel = viewModel.getHeaderViewModel();
                        }
                        updateRegistration(6, viewModelHeaderViewModel);
                    }
                if ((dirtyFlags & 0x9080L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.emailViewModel
                            viewModelEmailViewModel = viewModel.getEmailViewModel();
                        }
                        updateRegistration(7, viewModelEmailViewModel);
                    }
                if ((dirtyFlags & 0x9100L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.dobViewModel
                            viewModelDobViewModel = viewModel.getDobViewModel();
                        }
                        updateRegistration(8, viewModelDobViewModel);
                    }
                if ((dirtyFlags & 0x9200L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.disclosureViewModel
                            viewModelDisclosureViewModel = viewModel.getDisclosureViewModel();
                        }
                        updateRegistration(9, viewModelDisclosureViewModel);
                    }
                if ((dirtyFlags & 0x9400L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.firstNameViewModel
                            viewModelFirstNameViewModel = viewModel.getFirstNameViewModel();
                        }
                        updateRegistration(10, viewModelFirstNameViewModel);
                    }
                if ((dirtyFlags & 0xb000L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.lastNameViewModel
                            viewModelLastNameViewModel = viewModel.getLastNameViewModel();
                        }
                        updateRegistration(13, viewModelLastNameViewModel);
                    }
                if ((dirtyFlags & 0xd000L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.cardholderAgreementNonQuebecViewModel
                            viewModelCardholderAgreementNonQuebecViewModel = viewModel.getCardholderAgreementNonQuebecViewModel();
                        }
                        updateRegistration(14, viewModelCardholderAgreementNonQuebecViewModel);
                    }
        }
        // Each view update must reuse the exact mask of its read above. A mismatched mask would
        // push a null local into the component.
        if ((dirtyFlags & 0x9010L) != 0) {

            this.continueButton.setComponentViewModel(viewModelContinueViewModel);
        }
        if ((dirtyFlags & 0x9100L) != 0) {

            this.dob.setComponentViewModel(viewModelDobViewModel);
        }
        if ((dirtyFlags & 0x9080L) != 0) {

            this.email.setComponentViewModel(viewModelEmailViewModel);
        }
        if ((dirtyFlags & 0x9400L) != 0) {

            this.firstName.setComponentViewModel(viewModelFirstNameViewModel);
        }
        // 0x8800 is the full-refresh bit plus the header-variable bit. This is the only place
        // where bit 0x800 has an effect.
        if ((dirtyFlags & 0x8800L) != 0) {

            this.header.setViewModel(headerViewModel);
        }
        if ((dirtyFlags & 0xb000L) != 0) {

            this.lastName.setComponentViewModel(viewModelLastNameViewModel);
        }
        if ((dirtyFlags & 0x9002L) != 0) {

            this.middleName.setComponentViewModel(viewModelMiddleNameViewModel);
        }
        if ((dirtyFlags & 0xd000L) != 0) {

            this.nonQuebecCardholder.setComponentViewModel(viewModelCardholderAgreementNonQuebecViewModel);
        }
        if ((dirtyFlags & 0x9004L) != 0) {

            this.pageDescription.setComponentViewModel(viewModelDescriptionViewModel);
        }
        if ((dirtyFlags & 0x9040L) != 0) {

            this.pageTitle.setComponentViewModel(viewModelHeaderViewModel);
        }
        if ((dirtyFlags & 0x9020L) != 0) {

            this.phoneNumber.setComponentViewModel(viewModelPhoneNumberViewModel);
        }
        if ((dirtyFlags & 0x9008L) != 0) {

            this.quebecCardholder.setComponentViewModel(viewModelCardholderAgreementViewModel);
        }
        if ((dirtyFlags & 0x9200L) != 0) {

            this.quebecDisclosure.setComponentViewModel(viewModelDisclosureViewModel);
        }
        // Runs on every pass, even when no header bit was set, so changes queued in the header's
        // own flags are applied in the same pass as the form.
        this.header.executePendingBindings();
    }

    // dirty flag
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): viewModel.middleNameViewModel
        flag 2 (0x4L): viewModel.descriptionViewModel
        flag 3 (0x8L): viewModel.cardholderAgreementViewModel
        flag 4 (0x10L): viewModel.continueViewModel
        flag 5 (0x20L): viewModel.phoneNumberViewModel
        flag 6 (0x40L): viewModel.headerViewModel
        flag 7 (0x80L): viewModel.emailViewModel
        flag 8 (0x100L): viewModel.dobViewModel
        flag 9 (0x200L): viewModel.disclosureViewModel
        flag 10 (0x400L): viewModel.firstNameViewModel
        flag 11 (0x800L): headerViewModel
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): viewModel.lastNameViewModel
        flag 14 (0x4000L): viewModel.cardholderAgreementNonQuebecViewModel
        flag 15 (0x8000L): null
    flag mapping end*/
}
