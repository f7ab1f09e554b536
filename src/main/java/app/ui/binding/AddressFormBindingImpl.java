/*
 * Keeps an eight-field address form in step with a CreditCardAddressForm view model. setViewModel,
 * invalidateAll and the onChange helpers raise bits in mDirtyFlags, requestRebind schedules a
 * pass, and executeBindings clears the bits and pushes only the matching child models into their
 * components through BindingAdaptersComponents. Bits 0x1 to 0x80 stand for the zip, continue,
 * state, progress, address one, city, address two and subhead models, in the same order as local
 * field ids 0 to 7. 0x100 means a new view model and 0x200 a full rebind. After construction,
 * mDirtyFlags is only read or written under the object's lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import app.productcard.adapters.BindingAdaptersComponents;
import app2.BindingVariables;
import app.creditcard.address.CreditCardAddressForm;
import com.eldaza.component.common.dropdown.DropdownComponent;
import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.component.foundational.textinput.TextInputComponent;
import com.eldaza.jossandmain.R;
import androidx.databinding.DataBindingComponent;

public class AddressFormBindingImpl extends AddressFormBinding {
    /**
     * Both tables are null, so mapBindings fills its nine slots without include or id lookups.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Root view from slot 0, kept here because the superclass constructor receives only the eight
     * component views.
     */
    private final ScrollView rootScrollView;
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 0x200.
     */
    private long mDirtyFlags = -1L;

    public AddressFormBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Nine slots: the root ScrollView plus the eight components cast in the private
        // constructor.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    /**
     * Slot 0 is the root, 1 and 2 are text components, 3 to 5 and 7 are inputs, 6 is the dropdown
     * and 8 is the button. Several casts share a type, so a swapped index among them still
     * compiles and runs. The 8 passed up matches onFieldChange's cases 0 to 7.
     */
    private AddressFormBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 8,
                (TextInputComponent) bindings[3],
                (TextInputComponent) bindings[4],
                (TextInputComponent) bindings[5],
                (ButtonComponent) bindings[8],
                (TextComponent) bindings[2],
                (DropdownComponent) bindings[6],
                (TextComponent) bindings[1],
                (TextInputComponent) bindings[7]);
        // Tags are cleared on every mapped view, the root included. The binding itself is then
        // stored on the root under the R.id.dataBinding key, not in the plain tag.
        this.addressOne.setTag(null);
        this.addressTwo.setTag(null);
        this.city.setTag(null);
        this.continueButton.setTag(null);
        this.rootScrollView = (ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.numericalProgress.setTag(null);
        this.state.setTag(null);
        this.subhead.setTag(null);
        this.zipCode.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Sets the full-rebind bit 0x200 and schedules the first pass, so every component is bound
        // once, with null models until setViewModel is called.
        invalidateAll();
    }

    // Pushes the changed parts of the view model into the views.
    @Override
    public void executeBindings() {
        // Copying and clearing under the lock means a bit raised while this pass runs is kept for
        // the next pass rather than lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CreditCardAddressForm viewModel = mViewModel;
        TextInputComponent.TextInputViewModel viewModelZipCodeViewModel = null;
        ButtonComponent.ButtonViewModel.PrimaryButtonViewModel viewModelContinueButtonViewModel = null;
        DropdownComponent.DropdownModel viewModelStateViewModel = null;
        TextComponent.TextViewModel viewModelNumericalProgressViewModel = null;
        TextInputComponent.TextInputViewModel viewModelAddressOneViewModel = null;
        TextInputComponent.TextInputViewModel viewModelCityViewModel = null;
        TextInputComponent.TextInputViewModel viewModelAddressTwoViewModel = null;
        TextComponent.TextViewModel viewModelSubheadViewModel = null;

        // 0x3ff covers all ten bits. Each inner mask is 0x300 plus one child bit, so a new view
        // model or full rebind re-fetches all eight child models, while a single child's change
        // touches only its own. For example, the city model reporting a change sets 0x20: 0x20 &
        // 0x320 is non-zero but 0x20 & 0x301 is zero, so only getCityViewModel and the city
        // component are redone.
        if ((dirtyFlags & 0x3ffL) != 0) {
            if ((dirtyFlags & 0x301L) != 0) {
                if (viewModel != null) {
                    // With a null view model the child stays null and goes on as null to both
                    // updateRegistration and the adapter.
                    viewModelZipCodeViewModel = viewModel.getZipCodeViewModel();
                }
                // The id given to updateRegistration must equal the onFieldChange case that casts
                // this type, here 0 for the zip code. Re-fetching replaces the listener held under
                // that id.
                updateRegistration(0, viewModelZipCodeViewModel);
            }
            if ((dirtyFlags & 0x302L) != 0) {
                if (viewModel != null) {
                    viewModelContinueButtonViewModel = viewModel.getContinueViewModel();
                }
                updateRegistration(1, viewModelContinueButtonViewModel);
            }
            if ((dirtyFlags & 0x304L) != 0) {
                if (viewModel != null) {
                    viewModelStateViewModel = viewModel.getStateViewModel();
                }
                updateRegistration(2, viewModelStateViewModel);
            }
            if ((dirtyFlags & 0x308L) != 0) {
                if (viewModel != null) {
                    viewModelNumericalProgressViewModel = viewModel.getNumericalProgressViewModel();
                }
                updateRegistration(3, viewModelNumericalProgressViewModel);
            }
            if ((dirtyFlags & 0x310L) != 0) {
                if (viewModel != null) {
                    viewModelAddressOneViewModel = viewModel.getAddressOneViewModel();
                }
                updateRegistration(4, viewModelAddressOneViewModel);
            }
            if ((dirtyFlags & 0x320L) != 0) {
                if (viewModel != null) {
                    viewModelCityViewModel = viewModel.getCityViewModel();
                }
                updateRegistration(5, viewModelCityViewModel);
            }
            if ((dirtyFlags & 0x340L) != 0) {
                if (viewModel != null) {
                    viewModelAddressTwoViewModel = viewModel.getAddressTwoViewModel();
                }
                updateRegistration(6, viewModelAddressTwoViewModel);
            }
            if ((dirtyFlags & 0x380L) != 0) {
                if (viewModel != null) {
                    viewModelSubheadViewModel = viewModel.getSubHeadViewModel();
                }
                updateRegistration(7, viewModelSubheadViewModel);
            }
        }
        // The adapter calls reuse the fetch masks, so a component is rebound only in a pass that
        // re-read its child model; otherwise its local would still be null.
        if ((dirtyFlags & 0x310L) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.addressOne, viewModelAddressOneViewModel);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.addressTwo, viewModelAddressTwoViewModel);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.city, viewModelCityViewModel);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.continueButton, viewModelContinueButtonViewModel);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.numericalProgress, viewModelNumericalProgressViewModel);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.state, viewModelStateViewModel);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.subhead, viewModelSubheadViewModel);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.zipCode, viewModelZipCodeViewModel);
        }
    }

    // Reports whether bindings are waiting to be applied.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    // Marks all bindings dirty and requests a rebind.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x200 is in every mask, so the next pass redoes all eight
            // components whatever bits were set before.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    // Marks the binding of a changed observable field dirty.
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean dirty;
        // localFieldId is the id given to updateRegistration in executeBindings, so case n must
        // cast to the type registered under n. Unknown ids return false and mark nothing.
        switch (localFieldId) {
            case 0:
                dirty = onChangeViewModelZipCodeViewModel((TextInputComponent.TextInputViewModel) object, fieldId);
                break;
            case 1:
                dirty = onChangeViewModelContinueButtonViewModel((ButtonComponent.ButtonViewModel.PrimaryButtonViewModel) object, fieldId);
                break;
            case 2:
                dirty = onChangeViewModelStateViewModel((DropdownComponent.DropdownModel) object, fieldId);
                break;
            case 3:
                dirty = onChangeViewModelNumericalProgressViewModel((TextComponent.TextViewModel) object, fieldId);
                break;
            case 4:
                dirty = onChangeViewModelAddressOneViewModel((TextInputComponent.TextInputViewModel) object, fieldId);
                break;
            case 5:
                dirty = onChangeViewModelCityViewModel((TextInputComponent.TextInputViewModel) object, fieldId);
                break;
            case 6:
                dirty = onChangeViewModelAddressTwoViewModel((TextInputComponent.TextInputViewModel) object, fieldId);
                break;
            case 7:
                dirty = onChangeViewModelSubheadViewModel((TextComponent.TextViewModel) object, fieldId);
                break;
            default:
                return false;
        }
        return dirty;
    }

    /**
     * Only a whole-object notification, with fieldId equal to BindingVariables._all, sets bit 0x1.
     * A notification for a single property returns false and triggers no rebind. The other seven
     * helpers do the same for bits 0x2 to 0x80.
     */
    private boolean onChangeViewModelZipCodeViewModel(TextInputComponent.TextInputViewModel viewModel, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelContinueButtonViewModel(ButtonComponent.ButtonViewModel.PrimaryButtonViewModel viewModel, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelStateViewModel(DropdownComponent.DropdownModel viewModel, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNumericalProgressViewModel(TextComponent.TextViewModel viewModel, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAddressOneViewModel(TextInputComponent.TextInputViewModel viewModel, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCityViewModel(TextInputComponent.TextInputViewModel viewModel, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAddressTwoViewModel(TextInputComponent.TextInputViewModel viewModel, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSubheadViewModel(TextComponent.TextViewModel viewModel, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    // Sets the view model when given its binding variable id.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id leaves the binding untouched and returns false, so the caller can tell this
        // layout has no such variable.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((CreditCardAddressForm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(CreditCardAddressForm viewModel) {
        // Written before 0x100 is raised, so the scheduled pass reads the new form. Passing null
        // still raises 0x100, and the next pass then binds all eight components with null.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        requestRebind();
    }
}
