/*
 * Keeps the address form's ten views in step with an AddressFormViewModel by recording what
 * changed in the long mDirtyFlags and applying only the affected parts on the next rebind. Bits 1
 * through 256 stand for the nine nested component view models held in local fields 0 to 8, bit 512
 * for a newly set top-level view model and bit 1024 for a full refresh. setViewModel and the
 * onChange handlers only set bits and ask for a rebind; executeBindings later takes and clears the
 * bits under the lock, rereads the nested models, moves the observers onto them and pushes each
 * one to its component. The top-level view model is never registered as an observed field, so work
 * is triggered only by setViewModel, invalidateAll or a whole-object event from one of the nested
 * models.
 */
package app.ui.binding9;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.cyletra.ViewIds;
import app.cyletra.address.AddressFormViewModel;
import com.eldaza.component.common.dropdown.DropdownComponent;
import com.eldaza.component.common.stepper.ProgressStepperComponent;
import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.component.foundational.textinput.TextInputComponent;
import com.eldaza.jossandmain.R;

public class AddressFormBindingImpl extends AddressInfoBinding {

    /**
     * Both stay null: every bound view is found by its binding tag, none by id alone, and no
     * layouts are included.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root ScrollView, bindings[0]; it is kept only so its tag can be cleared.
     */
    private final ScrollView mboundView0;
    /**
     * Pending-change bitmask, read and written only inside synchronized (this); zero means the
     * views match the last applied state.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public AddressFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the layout and returns ten views indexed by their binding tags, which
        // the private constructor hands out by position.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private AddressFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nine observable local fields are reserved, one per nested view model; the array indices
        // decide which tagged view becomes each named field, so the casts depend on the layout's
        // tag numbering.
        super(bindingComponent, root, 9, (TextInputComponent) bindings[4], (TextInputComponent) bindings[5], (TextInputComponent) bindings[6], (ButtonComponent) bindings[9], (TextComponent) bindings[3], (TextComponent) bindings[2], (TextInputComponent) bindings[8], (ProgressStepperComponent) bindings[1], (DropdownComponent) bindings[7]);
        // Starts with every bit set; invalidateAll below overwrites this with the full-refresh bit
        // 1024.
        mDirtyFlags = -1;
        // Clears the binding tag that mapBindings used to find each view.
        addressLineOne.setTag(null);
        addressLineTwo.setTag(null);
        city.setTag(null);
        continueButton.setTag(null);
        mboundView0 = (ScrollView) bindings[0];
        mboundView0.setTag(null);
        pageDescription.setTag(null);
        pageTitle.setTag(null);
        postalCode.setTag(null);
        progressStepper.setTag(null);
        provinces.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // that view.
        root.setTag(R.id.dataBinding, this);
        // Queues the first rebind, so every component gets bound, with null models, even before a
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 1024 alone matches every mask in executeBindings, so the
            // individual bits it overwrites are not needed.
            mDirtyFlags = 1024;
        }
        // requestRebind schedules executeBindings rather than running it here, so several changes
        // in a row can be handled in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings clears the flags, and again
            // after any change until the next pass.
            if (mDirtyFlags != 0) return true;
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration in executeBindings; each case
        // casts the event source to the type stored in that field and sets that field's bit, and
        // unknown ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPageDescriptionTextLabelViewModel((TextComponent.TextViewModel) object, fieldId);
            case 1:
                return onChangeViewModelContinueButtonViewModel((ButtonComponent.ButtonViewModel.PrimaryButtonViewModel) object, fieldId);
            case 2:
                return onChangeViewModelStepperViewModel((ProgressStepperComponent.ViewModel) object, fieldId);
            case 3:
                return onChangeViewModelCityLabelViewModel((TextInputComponent.TextInputViewModel) object, fieldId);
            case 4:
                return onChangeViewModelProvincesViewModel((DropdownComponent.DropdownModel) object, fieldId);
            case 5:
                return onChangeViewModelPostalCodeLabelViewModel((TextInputComponent.TextInputViewModel) object, fieldId);
            case 6:
                return onChangeViewModelAddressLineOneLabelViewModel((TextInputComponent.TextInputViewModel) object, fieldId);
            case 7:
                return onChangeViewModelPageTitleTextLabelViewModel((TextComponent.TextViewModel) object, fieldId);
            case 8:
                return onChangeViewModelAddressLineTwoLabelViewModel((TextInputComponent.TextInputViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelPageDescriptionTextLabelViewModel(TextComponent.TextViewModel textViewModel, int i) {
        // Only whole-object notifications (ViewIds._all) mark the field dirty; a change to a
        // single property of the nested model returns false and causes no rebind.
        if (i != ViewIds._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelContinueButtonViewModel(ButtonComponent.ButtonViewModel.PrimaryButtonViewModel primaryButtonViewModel, int i) {
        if (i != ViewIds._all) {
            return false;
        }
        synchronized (this) {
            // Bit 2 is matched only by mask 1538 among the field masks, so just the continue
            // button is reread and rebound.
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelStepperViewModel(ProgressStepperComponent.ViewModel progressStepperViewModel, int i) {
        if (i != ViewIds._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelCityLabelViewModel(TextInputComponent.TextInputViewModel textInputViewModel, int i) {
        if (i != ViewIds._all) {
            return false;
        }
        synchronized (this) {
            // Example: a city event sets bit 8; the next executeBindings sees j2 = 8, where only 8
            // & 1544 is non-zero, so the city component alone is reread and rebound.
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeViewModelProvincesViewModel(DropdownComponent.DropdownModel dropdownModel, int i) {
        if (i != ViewIds._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeViewModelPostalCodeLabelViewModel(TextInputComponent.TextInputViewModel textInputViewModel, int i) {
        if (i != ViewIds._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    private boolean onChangeViewModelAddressLineOneLabelViewModel(TextInputComponent.TextInputViewModel textInputViewModel, int i) {
        if (i != ViewIds._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    private boolean onChangeViewModelPageTitleTextLabelViewModel(TextComponent.TextViewModel textViewModel, int i) {
        if (i != ViewIds._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    private boolean onChangeViewModelAddressLineTwoLabelViewModel(TextInputComponent.TextInputViewModel textInputViewModel, int i) {
        if (i != ViewIds._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id is refused with false; a viewModel value that is not an
        // AddressFormViewModel throws ClassCastException in the cast.
        if (ViewIds.viewModel != variableId) {
            return false;
        }
        setViewModel((AddressFormViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(AddressFormViewModel ViewModel) {
        // The field is set before the flag so the rebind reads the new model; unlike the nested
        // models it is not registered for change events.
        mViewModel = ViewModel;
        synchronized (this) {
            // Bit 512 is part of all nine field masks in executeBindings, so a new view model
            // rereads every nested model.
            mDirtyFlags |= 512;
        }
        // Tells observers of this binding that its viewModel property changed.
        notifyPropertyChanged(ViewIds.viewModel);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        DropdownComponent.DropdownModel dropdownModel;
        TextInputComponent.TextInputViewModel textInputViewModel;
        TextComponent.TextViewModel textViewModel;
        TextInputComponent.TextInputViewModel textInputViewModel3;
        ButtonComponent.ButtonViewModel.PrimaryButtonViewModel primaryButtonViewModel;
        ProgressStepperComponent.ViewModel progressStepperViewModel;
        TextComponent.TextViewModel textViewModel2;
        TextInputComponent.TextInputViewModel textInputViewModel5;
        TextInputComponent.TextInputViewModel textInputViewModel6;
        long j2;
        synchronized (this) {
            // Taking and clearing the flags in one locked step means a change arriving during this
            // pass sets fresh bits for the next rebind instead of being lost.
            j2 = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // mViewModel is read outside the lock; when it is null every nested model read below is
        // null, which clears the components and drops their observers.
        AddressFormViewModel viewModel = this.mViewModel;
        // 2047 covers all eleven bits; with none set there is nothing to reread and every setter
        // below is skipped as well.
        if ((2047 & j2) == 0) {
            primaryButtonViewModel = null;
            progressStepperViewModel = null;
            textViewModel2 = null;
            textInputViewModel5 = null;
            textInputViewModel6 = null;
            textInputViewModel = null;
            textViewModel = null;
            textInputViewModel3 = null;
            dropdownModel = null;
        } else {
            // Each mask is the field's own bit plus 512 and 1024, for example 1537 = 1 + 512 +
            // 1024 for the description.
            if ((j2 & 1537) != 0) {
                textViewModel = viewModel != null ? viewModel.getDescriptionViewModel() : null;
                // updateRegistration moves the field 0 observer onto whatever model is returned
                // now, so a replaced nested model stops being watched and the new one is watched
                // instead.
                updateRegistration(0, textViewModel);
            } else {
                textViewModel = null;
            }
            if ((j2 & 1538) != 0) {
                primaryButtonViewModel = viewModel != null ? viewModel.getContinueViewModel() : null;
                updateRegistration(1, primaryButtonViewModel);
            } else {
                primaryButtonViewModel = null;
            }
            if ((j2 & 1540) != 0) {
                progressStepperViewModel = viewModel != null ? viewModel.getProgressStepperViewModel() : null;
                updateRegistration(2, progressStepperViewModel);
            } else {
                progressStepperViewModel = null;
            }
            if ((j2 & 1544) != 0) {
                textInputViewModel5 = viewModel != null ? viewModel.getCityViewModel() : null;
                updateRegistration(3, textInputViewModel5);
            } else {
                textInputViewModel5 = null;
            }
            if ((j2 & 1552) != 0) {
                dropdownModel = viewModel != null ? viewModel.getProvinceViewModel() : null;
                updateRegistration(4, dropdownModel);
            } else {
                dropdownModel = null;
            }
            if ((j2 & 1568) != 0) {
                textInputViewModel6 = viewModel != null ? viewModel.getPostalCodeViewModel() : null;
                updateRegistration(5, textInputViewModel6);
            } else {
                textInputViewModel6 = null;
            }
            if ((j2 & 1600) != 0) {
                textInputViewModel = viewModel != null ? viewModel.getAddressLineOneViewModel() : null;
                updateRegistration(6, textInputViewModel);
            } else {
                textInputViewModel = null;
            }
            if ((j2 & 1664) != 0) {
                textViewModel2 = viewModel != null ? viewModel.getHeaderViewModel() : null;
                updateRegistration(7, textViewModel2);
            } else {
                textViewModel2 = null;
            }
            if ((j2 & 1792) != 0) {
                textInputViewModel3 = viewModel != null ? viewModel.getAddressLineTwoViewModel() : null;
                updateRegistration(8, textInputViewModel3);
            } else {
                textInputViewModel3 = null;
            }
        }
        // Setters use the same masks as the reads above, so a component is only touched when its
        // local was actually loaded and the null defaults from skipped branches are never pushed.
        if ((j2 & 1600) != 0) {
            this.addressLineOne.setComponentViewModel(textInputViewModel);
        }
        if ((j2 & 1792) != 0) {
            this.addressLineTwo.setComponentViewModel(textInputViewModel3);
        }
        if ((j2 & 1544) != 0) {
            this.city.setComponentViewModel(textInputViewModel5);
        }
        if ((j2 & 1538) != 0) {
            this.continueButton.setComponentViewModel(primaryButtonViewModel);
        }
        if ((j2 & 1537) != 0) {
            this.pageDescription.setComponentViewModel(textViewModel);
        }
        if ((j2 & 1664) != 0) {
            this.pageTitle.setComponentViewModel(textViewModel2);
        }
        if ((j2 & 1568) != 0) {
            this.postalCode.setComponentViewModel(textInputViewModel6);
        }
        if ((j2 & 1540) != 0) {
            this.progressStepper.setComponentViewModel(progressStepperViewModel);
        }
        if ((j2 & 1552) != 0) {
            this.provinces.setComponentViewModel(dropdownModel);
        }
    }
}
