/*
 * Binds a scrolling form of name, email and phone inputs, subheads, progress text, a continue
 * button and an included banner to a CreditCardBasicInfoViewModel. setViewModel, invalidateAll or
 * a change notice from an observed sub-view-model only sets bits in mDirtyFlags and requests a
 * rebind. executeBindings later snapshots and clears those bits. It re-reads from the view model
 * only the pieces whose bits are set, moves its observers onto them, and pushes each one into its
 * view through BindingAdaptersComponents. onFieldChange routes notices by slot number to one
 * handler per slot. The included banner binding keeps its own flags and is flushed at the end of
 * every pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.core.main.BR;
import app2.LayoutIds;

import app.creditcard.banner.CreditCardBasicInfoViewModel;
import app.productcard.adapters.BindingAdaptersComponents;

import com.eldaza.component.common.dropdown.DropdownComponent;
import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.component.foundational.textinput.TextInputComponent;
import com.eldaza.jossandmain.R;

public class PersonalInfoBindingImpl extends ContactInfoBinding2 {

    /**
     * Sixteen binding slots are reserved. The banner layout is included under the view at slot 1,
     * and its binding lands in slot 15, which the private constructor casts to BannerItemBinding.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, new String[]{"credit_card_citi_basic_info_banner"}, new int[]{15}, new int[]{LayoutIds.credit_card_citi_basic_info_banner});
        // Null means no views are collected by id alone. The sixteen slots are filled from view
        // tags and the include.
        sViewsWithIds = null;
    }

    // One bit per observed field (0-13), bit 14 for the view model, bit 15 forces a full rebind
    private long mDirtyFlags = -1L;

    /**
     * The root ScrollView from slot 0. Its tag is cleared, but no data is bound to it.
     */
    private final ScrollView mboundView0;

    /**
     * The container from slot 1 that hosts the included banner. Like the root, it receives no
     * data.
     */
    private final ConstraintLayout mboundView1;

    public PersonalInfoBindingImpl(DataBindingComponent bindingComponent, View parentView) {
        // mapBindings walks the inflated tree once and fills a sixteen-element array. The private
        // constructor then casts each entry by index.
        this(bindingComponent, parentView, mapBindings(bindingComponent, parentView, 16, sIncludes, sViewsWithIds));
    }

    private PersonalInfoBindingImpl(DataBindingComponent bindingComponent, View parentView, Object[] bindings) {
        // The constant 14 matches observable slots 0 to 13 handled in onFieldChange. The array
        // indices must line up with the superclass parameter order, so slot 15 goes first and
        // slots 2 and 3 go last.
        super(bindingComponent, parentView, 14, (BannerItemBinding) bindings[15], (ButtonComponent) bindings[14], (TextInputComponent) bindings[8], (TextComponent) bindings[9], (TextInputComponent) bindings[5], (TextInputComponent) bindings[7], (TextInputComponent) bindings[6], (TextComponent) bindings[4], (TextComponent) bindings[13], (TextInputComponent) bindings[12], (TextComponent) bindings[10], (DropdownComponent) bindings[11], (TextComponent) bindings[2], (TextComponent) bindings[3]);
        // Links the included banner to this binding as its container, so the banner takes part in
        // this binding's rebinds.
        setContainedBinding(banner);
        // Clears the lookup tags that mapBindings read, now that each view is held in a field.
        continueBtn.setTag(null);
        email.setTag(null);
        emailDisclosure.setTag(null);
        firstName.setTag(null);
        lastName.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        middleInitial.setTag(null);
        numericalProgress.setTag(null);
        phoneDisclosure.setTag(null);
        phoneNumber.setTag(null);
        phoneNumberConfirmationLabel.setTag(null);
        phoneType.setTag(null);
        subheadOne.setTag(null);
        subheadTwo.setTag(null);
        // Stores this binding on the root, so it can be looked up again from the view.
        parentView.setTag(R.id.dataBinding, this);
        // Sets the full-rebind bit, so the first pass reads and binds every field.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes the flags and clears them under the lock in one step. A notice that arrives while
        // views are being updated sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The view model is read once, so a setViewModel call during the pass cannot mix values
        // from two view models.
        CreditCardBasicInfoViewModel viewModel = this.mViewModel;

        ButtonComponent.ButtonViewModel.PrimaryButtonViewModel continueBtnViewModel = null;
        TextComponent.TextViewModel phoneNumberConfirmationLabelViewModel = null;
        TextInputComponent.TextInputViewModel phoneNumberViewModel = null;
        TextComponent.TextViewModel emailDisclosureViewModel = null;
        TextComponent.TextViewModel subheadOneViewModel = null;
        TextInputComponent.TextInputViewModel emailViewModel = null;
        TextComponent.TextViewModel phoneDisclosureViewModel = null;
        TextComponent.TextViewModel subheadTwoViewModel = null;
        TextComponent.TextViewModel numericalProgressViewModel = null;
        TextInputComponent.TextInputViewModel middleInitialViewModel = null;
        DropdownComponent.DropdownModel phoneTypeViewModel = null;
        TextInputComponent.TextInputViewModel firstNameViewModel = null;
        TextInputComponent.TextInputViewModel lastNameViewModel = null;
        // 0 is View.VISIBLE, so with a null view model the second subhead stays visible.
        int subheadTwoVisibility = 0;
        // 65534 is every bit except bit 0, so a change that touches only the banner skips all
        // view-model reads. The banner is still flushed at the end.
        if ((dirtyFlags & 65534L) != 0) {
            // Each mask is 49152 (bit 14, view model changed, plus bit 15, full rebind) combined
            // with one slot bit. Here 49154 = 49152 + 2 tests slot 1. The button model is
            // therefore re-read after its own notice, after a new view model or after
            // invalidateAll.
            if ((dirtyFlags & 49154) != 0) {
                if (viewModel != null) {
                    continueBtnViewModel = viewModel.getContinueViewModel();
                }
                // Moves slot 1's listener to the newly read object, so notices from a replaced
                // button model no longer mark this binding dirty. Passing null drops the listener.
                updateRegistration(1, continueBtnViewModel);
            }
            if ((dirtyFlags & 49156) != 0) {
                if (viewModel != null) {
                    phoneNumberConfirmationLabelViewModel = viewModel.getPhoneNumberConfirmation();
                }
                updateRegistration(2, phoneNumberConfirmationLabelViewModel);
            }
            if ((dirtyFlags & 49160) != 0) {
                if (viewModel != null) {
                    phoneNumberViewModel = viewModel.getPhoneNumberViewModel();
                }
                updateRegistration(3, phoneNumberViewModel);
            }
            // Plain 49152 has no slot bit, because the visibility value is not observed. It is
            // re-read only when the view model is replaced or the whole binding is invalidated.
            if ((dirtyFlags & 49152) != 0) {
                if (viewModel != null) {
                    subheadTwoVisibility = viewModel.getSubheadTwoVisibility();
                }
            }
            if ((dirtyFlags & 49168) != 0) {
                if (viewModel != null) {
                    emailDisclosureViewModel = viewModel.getEmailDisclosureViewModel();
                }
                updateRegistration(4, emailDisclosureViewModel);
            }
            if ((dirtyFlags & 49184) != 0) {
                if (viewModel != null) {
                    subheadOneViewModel = viewModel.getSubheadOneViewModel();
                }
                updateRegistration(5, subheadOneViewModel);
            }
            if ((dirtyFlags & 49216) != 0) {
                if (viewModel != null) {
                    emailViewModel = viewModel.getEmailViewModel();
                }
                updateRegistration(6, emailViewModel);
            }
            if ((dirtyFlags & 49280) != 0) {
                if (viewModel != null) {
                    phoneDisclosureViewModel = viewModel.getPhoneDisclosureViewModel();
                }
                updateRegistration(7, phoneDisclosureViewModel);
            }
            if ((dirtyFlags & 49408) != 0) {
                if (viewModel != null) {
                    subheadTwoViewModel = viewModel.getSubheadTwoViewModel();
                }
                updateRegistration(8, subheadTwoViewModel);
            }
            if ((dirtyFlags & 49664) != 0) {
                if (viewModel != null) {
                    numericalProgressViewModel = viewModel.getNumericalProgressViewModel();
                }
                updateRegistration(9, numericalProgressViewModel);
            }
            // Example: 50176 = 49152 + 1024, which is bit 10. onChangeMiddleInitial sets exactly
            // that bit.
            if ((dirtyFlags & 50176) != 0) {
                if (viewModel != null) {
                    middleInitialViewModel = viewModel.getMiddleInitialViewModel();
                }
                updateRegistration(10, middleInitialViewModel);
            }
            if ((dirtyFlags & 51200) != 0) {
                if (viewModel != null) {
                    phoneTypeViewModel = viewModel.getPhoneTypeViewModel();
                }
                updateRegistration(11, phoneTypeViewModel);
            }
            if ((dirtyFlags & 53248) != 0) {
                if (viewModel != null) {
                    firstNameViewModel = viewModel.getFirstNameViewModel();
                }
                updateRegistration(12, firstNameViewModel);
            }
            // 57344 = 49152 + 8192, which is bit 13. This is the highest observable slot.
            if ((dirtyFlags & 57344) != 0) {
                if (viewModel != null) {
                    lastNameViewModel = viewModel.getLastNameViewModel();
                }
                updateRegistration(13, lastNameViewModel);
            }
        }

        // The apply phase reuses the same masks as the read phase, so each view only receives a
        // value that was read in this pass. With a null view model, every adapter here is handed
        // null.
        if ((dirtyFlags & 49154) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.continueBtn, continueBtnViewModel);
        }

        if ((dirtyFlags & 49216) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.email, emailViewModel);
        }

        if ((dirtyFlags & 49168) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.emailDisclosure, emailDisclosureViewModel);
        }

        if ((dirtyFlags & 53248) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.firstName, firstNameViewModel);
        }

        if ((dirtyFlags & 57344) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.lastName, lastNameViewModel);
        }

        if ((dirtyFlags & 50176) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.middleInitial, middleInitialViewModel);
        }

        if ((dirtyFlags & 49664) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.numericalProgress, numericalProgressViewModel);
        }

        if ((dirtyFlags & 49280) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.phoneDisclosure, phoneDisclosureViewModel);
        }

        if ((dirtyFlags & 49160) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.phoneNumber, phoneNumberViewModel);
        }

        if ((dirtyFlags & 49156) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.phoneNumberConfirmationLabel, phoneNumberConfirmationLabelViewModel);
        }

        if ((dirtyFlags & 51200) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.phoneType, phoneTypeViewModel);
        }

        if ((dirtyFlags & 49184) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.subheadOne, subheadOneViewModel);
        }

        // Visibility is applied before subheadTwo's own model is bound, so whatever the adapter
        // sets on the same view when both run in one pass comes last.
        if ((dirtyFlags & 49152) != 0) {
            this.subheadTwo.setVisibility(subheadTwoVisibility);
        }

        if ((dirtyFlags & 49408) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.subheadTwo, subheadTwoViewModel);
        }
        // Runs on every pass, whatever the flags say. The banner decides from its own dirty state
        // what to redo.
        banner.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        // A pass is pending if any bit remains here or inside the included banner.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (banner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with bit 15 alone, which every mask includes, so the next pass
            // redoes every read, registration and view update.
            mDirtyFlags = 32768;
        }
        // The banner is invalidated separately, because its flags live in its own binding.
        banner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers must match the updateRegistration calls in executeBindings. Slot 0 is the
        // banner, and slots 1 to 13 are the sub-view-models. An unknown slot returns false, so no
        // rebind is requested.
        switch (localFieldId) {
            case 0:
                return onChangeBanner((BannerItemBinding) object, fieldId);
            case 1:
                return onChangeContinueBtn((ButtonComponent.ButtonViewModel.PrimaryButtonViewModel) object, fieldId);
            case 2:
                return onChangePhoneNumberConfirmationLabel((TextComponent.TextViewModel) object, fieldId);
            case 3:
                return onChangePhoneNumber((TextInputComponent.TextInputViewModel) object, fieldId);
            case 4:
                return onChangeEmailDisclosure((TextComponent.TextViewModel) object, fieldId);
            case 5:
                return onChangeSubheadOne((TextComponent.TextViewModel) object, fieldId);
            case 6:
                return onChangeEmail((TextInputComponent.TextInputViewModel) object, fieldId);
            case 7:
                return onChangePhoneDisclosure((TextComponent.TextViewModel) object, fieldId);
            case 8:
                return onChangeSubheadTwo((TextComponent.TextViewModel) object, fieldId);
            case 9:
                return onChangeNumericalProgress((TextComponent.TextViewModel) object, fieldId);
            case 10:
                return onChangeMiddleInitial((TextInputComponent.TextInputViewModel) object, fieldId);
            case 11:
                return onChangePhoneType((DropdownComponent.DropdownModel) object, fieldId);
            case 12:
                return onChangeFirstName((TextInputComponent.TextInputViewModel) object, fieldId);
            case 13:
                return onChangeLastName((TextInputComponent.TextInputViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBanner(BannerItemBinding bannerBinding, int fieldId) {
        // Only a BR._all notification marks the slot dirty. A change reported for a
        // single named property returns false and sets no bit.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeContinueBtn(ButtonComponent.ButtonViewModel.PrimaryButtonViewModel buttonViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Sets bit 1, which the 49154 mask in executeBindings tests.
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePhoneNumberConfirmationLabel(TextComponent.TextViewModel textViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePhoneNumber(TextInputComponent.TextInputViewModel textInputViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEmailDisclosure(TextComponent.TextViewModel textViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEmail(TextInputComponent.TextInputViewModel textInputViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 6 (64) pairs with slot 6 and the 49216 mask.
                mDirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePhoneDisclosure(TextComponent.TextViewModel textViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 128L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSubheadTwo(TextComponent.TextViewModel textViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 256L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSubheadOne(TextComponent.TextViewModel textViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Slot 5 sets bit 5 (32), matching the 49184 mask, even though this method comes
                // after the slot 6 handler.
                mDirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNumericalProgress(TextComponent.TextViewModel textViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 512L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMiddleInitial(TextInputComponent.TextInputViewModel textInputViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1024L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePhoneType(DropdownComponent.DropdownModel dropdownViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 11 (2048) pairs with the 51200 mask, for the dropdown model.
                mDirtyFlags |= 2048L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFirstName(TextInputComponent.TextInputViewModel textInputViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 4096L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLastName(TextInputComponent.TextInputViewModel textInputViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 8192L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(CreditCardBasicInfoViewModel viewModel) {
        // The field is assigned before the flag is set, so the pass started by requestRebind sees
        // the new model.
        this.mViewModel = viewModel;
        synchronized (this) {
            // Sets bit 14. Every mask contains it, so after a swap the next pass re-reads all
            // thirteen sub-models and the visibility value, and rebinds every view.
            mDirtyFlags |= 16384;
        }
        // Notifies observers of this binding's viewModel property before the views are actually
        // refreshed.
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    /**
     * Accepts only BR.viewModel. Any other id returns false, meaning the variable
     * does not belong to this layout. A value of another type fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells the caller that this layout does not declare the variable.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((CreditCardBasicInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
