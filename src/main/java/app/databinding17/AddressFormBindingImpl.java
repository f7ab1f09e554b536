/*
 * Binds a RegistryAddressPresenter to the address form. On each pass, executeBindings asks the
 * presenter for one view model per component, registers this binding to observe each one, and
 * hands them to the matching views. The components are the text inputs, dropdown, date picker,
 * title, error text, save and cancel, plus a divider built locally. Each observed object owns one
 * bit of mDirtyFlags, so a change it reports rebinds only its own view. The presenter's bit
 * (0x400) or the full-rebind bit (0x4000) refreshes every view. The constructor ends with
 * invalidateAll, so the first pass is a full one.
 */
package app.databinding17;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.divider.NormalDividerFactory;
import app.registry.address.form.RegistryAddressPresenter;
import app.registry.address.AddressForm;
import uicomponents.databinding.BindingVariables;
import com.eldaza.component.common.datepicker.DatePickerComponent;
import com.eldaza.component.common.dropdown.DropdownComponent;
import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.component.foundational.divider.DividerComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.component.foundational.textinput.TextInputComponent;
import com.eldaza.jossandmain.R;

public class AddressFormBindingImpl extends AddressFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * The root layout; it is tagged but never bound to any value.
     */
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Text view for the save-failed message; both its text and its visibility come from the
     * presenter.
     */
    @NonNull
    private final TextComponent mboundView13;

    /**
     * Divider whose view model is created here rather than taken from the presenter.
     */
    @NonNull
    private final DividerComponent mboundView9;
    // one bit per observed local field (0..13); bit 14 rebinds everything
    private long mDirtyFlags = -1L;

    public AddressFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the fourteen tagged views; the casts below fix which index is which, for example 0
        // the root, 9 the divider and 13 the error text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private AddressFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 14, (ActionTextComponent) bindings[1], (ActionTextComponent) bindings[3], (DatePickerComponent) bindings[12], (DropdownComponent) bindings[8], (TextInputComponent) bindings[5], (TextInputComponent) bindings[6], (TextInputComponent) bindings[7], (TextInputComponent) bindings[4], (TextInputComponent) bindings[11], (TextInputComponent) bindings[10], (TextComponent) bindings[2]);
        this.actiontextCancel.setTag(null);
        this.actiontextSave.setTag(null);
        this.datepickerFuturedate.setTag(null);
        this.dropdownState.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (TextComponent) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView9 = (DividerComponent) bindings[9];
        this.mboundView9.setTag(null);
        this.textinputAddress1.setTag(null);
        this.textinputAddress2.setTag(null);
        this.textinputCity.setTag(null);
        this.textinputFullname.setTag(null);
        this.textinputPhone.setTag(null);
        this.textinputZip.setTag(null);
        this.titleText.setTag(null);
        // Links the root view back to this binding under R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock; changes arriving while the views update set new bits
        // for a later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        RegistryAddressPresenter addressPresenter = mViewModel;

        ActionTextComponent.ActionTextViewModel cancelActionTextViewModel = null;
        TextComponent.TextViewModel locationTextViewModel = null;
        DropdownComponent.DropdownModel stateDropdownModel = null;
        DividerComponent.DividerViewModel dividerViewModel = null;
        ActionTextComponent.ActionTextViewModel saveActionTextViewModel = null;
        TextInputComponent.TextInputViewModel address2TextInputViewModel = null;
        TextInputComponent.TextInputViewModel address1TextInputViewModel = null;
        DatePickerComponent.DatePickerModel datePickerModel = null;
        TextComponent.TextViewModel errorMessageViewModel = null;
        TextInputComponent.TextInputViewModel fullNameTextInputViewModel = null;
        TextInputComponent.TextInputViewModel phoneTextInputViewModel = null;
        TextInputComponent.TextInputViewModel zipTextInputViewModel = null;
        TextInputComponent.TextInputViewModel cityTextInputViewModel = null;

        int futureAddressVisibility = 0;
        int errorVisibility = 0;

        // 0x7fff is bits 0 to 14, so any pending bit enters this block. Each test below pairs one
        // object's own bit with 0x400 (presenter) and 0x4000 (full rebind).
        if ((dirtyFlags & 0x7fffL) != 0) {
            if ((dirtyFlags & 0x4401L) != 0) {
                if (addressPresenter != null) {
                    saveActionTextViewModel = addressPresenter.createSaveButton();
                }
                // Moves the field-0 observation to the new save view model; with no presenter, the
                // null leaves field 0 unobserved.
                updateRegistration(0, saveActionTextViewModel);
            }

            if ((dirtyFlags & 0x4402L) != 0) {
                if (addressPresenter != null) {
                    locationTextViewModel = addressPresenter.getAddressTitle();
                }
                updateRegistration(1, locationTextViewModel);
            }

            if ((dirtyFlags & 0x4404L) != 0) {
                if (addressPresenter != null) {
                    stateDropdownModel = addressPresenter.getStateDropDownInput();
                }
                updateRegistration(2, stateDropdownModel);
            }

            if ((dirtyFlags & 0x4408L) != 0) {
                if (addressPresenter != null) {
                    // A new divider view model is created on each pass through here, whatever the
                    // presenter holds, and its sides are set to Both before it is bound.
                    dividerViewModel = NormalDividerFactory.createNormalDivider();
                    dividerViewModel.setSides(DividerComponent.Sides.Both);
                }
                updateRegistration(3, dividerViewModel);
            }

            // Mask 0x4400 has no bit of its own: neither visibility is observed, so both refresh
            // only when the presenter is rebound or everything is.
            if ((dirtyFlags & 0x4400L) != 0) {
                if (addressPresenter != null) {
                    errorVisibility = addressPresenter.getSaveFailedVisibility();
                    // The date picker is shown (0, VISIBLE) only for a Future address and removed
                    // (8, GONE) otherwise. The form (getDataModel()) is dereferenced directly, so the
                    // presenter must hold a form whenever it is bound. With no presenter, both
                    // visibilities stay 0 and the two views show.
                    futureAddressVisibility = addressPresenter.getDataModel().getAddressType() == AddressForm.AddressType.Future ? 0 : 8;
                }
            }

            if ((dirtyFlags & 0x4410L) != 0) {
                if (addressPresenter != null) {
                    address2TextInputViewModel = addressPresenter.getAddress2TextInput();
                }
                updateRegistration(4, address2TextInputViewModel);
            }

            if ((dirtyFlags & 0x4420L) != 0) {
                if (addressPresenter != null) {
                    address1TextInputViewModel = addressPresenter.getAddress1TextInput();
                }
                updateRegistration(5, address1TextInputViewModel);
            }

            if ((dirtyFlags & 0x4440L) != 0) {
                if (addressPresenter != null) {
                    datePickerModel = addressPresenter.getDatePickerInput();
                }
                updateRegistration(6, datePickerModel);
            }

            if ((dirtyFlags & 0x4480L) != 0) {
                if (addressPresenter != null) {
                    errorMessageViewModel = addressPresenter.getSaveFailedText();
                }
                updateRegistration(7, errorMessageViewModel);
            }

            if ((dirtyFlags & 0x4500L) != 0) {
                if (addressPresenter != null) {
                    fullNameTextInputViewModel = addressPresenter.getFullNameTextInput();
                }
                updateRegistration(8, fullNameTextInputViewModel);
            }

            if ((dirtyFlags & 0x4600L) != 0) {
                if (addressPresenter != null) {
                    phoneTextInputViewModel = addressPresenter.getPhoneTextInput();
                }
                updateRegistration(9, phoneTextInputViewModel);
            }

            // Example: a change reported only by the zip input sets 0x800. Of all the masks, only
            // 0x4c00 (0x800 | 0x400 | 0x4000) matches it, so only the zip view model is fetched
            // and rebound, and every other view keeps what it has.
            if ((dirtyFlags & 0x4c00L) != 0) {
                if (addressPresenter != null) {
                    zipTextInputViewModel = addressPresenter.getZipTextInput();
                }
                updateRegistration(11, zipTextInputViewModel);
            }

            // City uses local field 12 (0x1000) and zip field 11 (0x800); field 10 belongs to the
            // presenter, which setVariable registers.
            if ((dirtyFlags & 0x5400L) != 0) {
                if (addressPresenter != null) {
                    cityTextInputViewModel = addressPresenter.getCityTextInput();
                }
                updateRegistration(12, cityTextInputViewModel);
            }

            // Cancel is field 13 (0x2000), the highest per-object bit below the full-rebind bit
            // 0x4000.
            if ((dirtyFlags & 0x6400L) != 0) {
                if (addressPresenter != null) {
                    cancelActionTextViewModel = addressPresenter.createCancelButton();
                }
                updateRegistration(13, cancelActionTextViewModel);
            }
        }

        // Each view is set under the same mask as its fetch above. A view is therefore updated
        // only when its value was just computed, and otherwise keeps its current model instead of
        // receiving the still-null local.
        if ((dirtyFlags & 0x6400L) != 0) {
            this.actiontextCancel.setComponentViewModel(cancelActionTextViewModel);
        }

        if ((dirtyFlags & 0x4401L) != 0) {
            this.actiontextSave.setComponentViewModel(saveActionTextViewModel);
        }

        // Both views share 0x4400 because both values come from the single visibility block above.
        if ((dirtyFlags & 0x4400L) != 0) {
            this.datepickerFuturedate.setVisibility(futureAddressVisibility);
            this.mboundView13.setVisibility(errorVisibility);
        }

        if ((dirtyFlags & 0x4440L) != 0) {
            this.datepickerFuturedate.setComponentViewModel(datePickerModel);
        }

        if ((dirtyFlags & 0x4404L) != 0) {
            this.dropdownState.setComponentViewModel(stateDropdownModel);
        }

        if ((dirtyFlags & 0x4480L) != 0) {
            // The error text's model uses bit 7, apart from its visibility, so a new message can
            // appear without changing whether the view shows.
            this.mboundView13.setComponentViewModel(errorMessageViewModel);
        }

        if ((dirtyFlags & 0x4408L) != 0) {
            this.mboundView9.setComponentViewModel(dividerViewModel);
        }

        if ((dirtyFlags & 0x4420L) != 0) {
            this.textinputAddress1.setComponentViewModel(address1TextInputViewModel);
        }

        if ((dirtyFlags & 0x4410L) != 0) {
            this.textinputAddress2.setComponentViewModel(address2TextInputViewModel);
        }

        if ((dirtyFlags & 0x5400L) != 0) {
            this.textinputCity.setComponentViewModel(cityTextInputViewModel);
        }

        if ((dirtyFlags & 0x4500L) != 0) {
            this.textinputFullname.setComponentViewModel(fullNameTextInputViewModel);
        }

        if ((dirtyFlags & 0x4600L) != 0) {
            this.textinputPhone.setComponentViewModel(phoneTextInputViewModel);
        }

        if ((dirtyFlags & 0x4c00L) != 0) {
            this.textinputZip.setComponentViewModel(zipTextInputViewModel);
        }

        if ((dirtyFlags & 0x4402L) != 0) {
            this.titleText.setComponentViewModel(locationTextViewModel);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16384 is 0x4000, the full-rebind bit. Every mask in executeBindings contains it, so
            // the next pass fetches and sets every view.
            mDirtyFlags = 16384L;
        }
        // Schedules a binding pass rather than running executeBindings here.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 13 match the updateRegistration calls in executeBindings and setVariable, and
        // each handler sets the bit with the same number. An unknown id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelActionTextSaveComponentViewModel((ActionTextComponent.ActionTextViewModel) object, fieldId);
            case 1:
                return onChangeViewModelTitleTextComponentViewModel((TextComponent.TextViewModel) object, fieldId);
            case 2:
                return onChangeViewModelStateDropdownComponentViewModel((DropdownComponent.DropdownModel) object, fieldId);
            case 3:
                return onChangeViewModelDividerInputComponentViewModel((DividerComponent.DividerViewModel) object, fieldId);
            case 4:
                return onChangeViewModelAddress2TextInputComponentViewModel((TextInputComponent.TextInputViewModel) object, fieldId);
            case 5:
                return onChangeViewModelAddress1TextInputComponentViewModel((TextInputComponent.TextInputViewModel) object, fieldId);
            case 6:
                return onChangeViewModelDatePickerInputComponentViewModel((DatePickerComponent.DatePickerModel) object, fieldId);
            case 7:
                return onChangeViewModelErrorTextComponentViewModel((TextComponent.TextViewModel) object, fieldId);
            case 8:
                return onChangeViewModelFullNameTextInputComponentViewModel((TextInputComponent.TextInputViewModel) object, fieldId);
            case 9:
                return onChangeViewModelPhoneTextInputComponentViewModel((TextInputComponent.TextInputViewModel) object, fieldId);
            case 10:
                return onChangeViewModel((RegistryAddressPresenter) object, fieldId);
            case 11:
                return onChangeViewModelZipTextInputComponentViewModel((TextInputComponent.TextInputViewModel) object, fieldId);
            case 12:
                return onChangeViewModelCityTextInputComponentViewModel((TextInputComponent.TextInputViewModel) object, fieldId);
            case 13:
                return onChangeViewModelActionTextCancelComponentViewModel((ActionTextComponent.ActionTextViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelActionTextSaveComponentViewModel(ActionTextComponent.ActionTextViewModel viewModel, int fieldId) {
        // Only BindingVariables._all counts as a change here and in the handlers below; any other
        // field id leaves the flags alone and returns false.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitleTextComponentViewModel(TextComponent.TextViewModel viewModel, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelStateDropdownComponentViewModel(DropdownComponent.DropdownModel viewModel, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDividerInputComponentViewModel(DividerComponent.DividerViewModel viewModel, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAddress2TextInputComponentViewModel(TextInputComponent.TextInputViewModel viewModel, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAddress1TextInputComponentViewModel(TextInputComponent.TextInputViewModel viewModel, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDatePickerInputComponentViewModel(DatePickerComponent.DatePickerModel viewModel, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelErrorTextComponentViewModel(TextComponent.TextViewModel viewModel, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFullNameTextInputComponentViewModel(TextInputComponent.TextInputViewModel viewModel, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPhoneTextInputComponentViewModel(TextInputComponent.TextInputViewModel viewModel, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(RegistryAddressPresenter viewModel, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                // Setting 0x400 makes the next pass re-fetch every view model from the presenter,
                // not just one.
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelZipTextInputComponentViewModel(TextInputComponent.TextInputViewModel viewModel, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCityTextInputComponentViewModel(TextInputComponent.TextInputViewModel viewModel, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelActionTextCancelComponentViewModel(ActionTextComponent.ActionTextViewModel viewModel, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other variable id returns false and leaves the binding unchanged.
        if (BindingVariables.viewModel == variableId) {
            RegistryAddressPresenter viewModel = (RegistryAddressPresenter) variable;
            // Field 10 moves to the new presenter, so its reported changes reach onChangeViewModel
            // through onFieldChange.
            updateRegistration(10, viewModel);
            this.mViewModel = viewModel;
            synchronized (this) {
                // Bit 0x400 makes the next pass rebuild every view model from this presenter and
                // move each child observation to the new objects.
                mDirtyFlags |= 0x400L;
            }
            notifyPropertyChanged(BindingVariables.viewModel);
            // Schedules the pass; the views change only when executeBindings runs.
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
