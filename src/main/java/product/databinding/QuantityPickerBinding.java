/*
 * Binds a quantity label item to a text label and a quantity picker. Setting the item registers it
 * as local field 2. executeBindings builds a new picker model from the item's current and
 * available quantities, with plus and minus handlers. It also reads the label model from the item,
 * registers both nested models for their own changes and hands each to its view. Separate dirty
 * bits let a change in one nested model rebind only that view.
 */
package product.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.hotdeals.BindingVariables;
import app.hotdeals.ui.QuantityLabelItem;
import app.productcard.adapters.BindingAdaptersComponents;

import com.eldaza.component.foundational.quantitypicker.QuantityPickerComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

import unnamed.ToggleClickHandler;

public class QuantityPickerBinding extends QuantityPickerBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 0 marks the picker model, bit 1 the label model, bit 2 the item and bit 3 a full
     * invalidation.
     */
    private long mDirtyFlags = -1;

    public QuantityPickerBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 3, sIncludes, sViewsWithIds));
    }

    private QuantityPickerBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slot 0 is the root layout, 1 the label and 2 the picker. Local fields 0, 1 and 2 track
        // the picker model, the label model and the item.
        super(component, root, 3, (TextComponent) bindings[1], (QuantityPickerComponent) bindings[2], (ConstraintLayout) bindings[0]);
        quantityLabel.setTag(null);
        quantityPickerContainer.setTag(null);
        quantityPickerLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1 << 3;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelQuantityPickerViewModel((QuantityPickerComponent.QuantityPickerViewModel) object, fieldId);
            case 1:
                return onChangeViewModelQuantityLabelViewModel((TextComponent.TextViewModel) object, fieldId);
            case 2:
                return onChangeViewModel((QuantityLabelItem) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelQuantityPickerViewModel(QuantityPickerComponent.QuantityPickerViewModel mViewModelQuantityPickerViewModel, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 1 << 0;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelQuantityLabelViewModel(TextComponent.TextViewModel mViewModelQuantityLabelViewModel, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 1 << 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Only _all and a quantityPickerViewModel property change are handled. The latter sets bit 0,
     * so only the picker is rebuilt; any other property id returns false.
     */
    private boolean onChangeViewModel(QuantityLabelItem mViewModel, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 1 << 2;
            }
        } else if (fieldId == BindingVariables.quantityPickerViewModel) {
            synchronized (this) {
                mDirtyFlags |= 1 << 0;
            }
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        int viewModelId = BindingVariables.viewModel;
        if (viewModelId == variableId) {
            QuantityLabelItem viewModel = (QuantityLabelItem) variable;
            updateRegistration(2, viewModel);
            mViewModel = viewModel;
            synchronized (this) {
                mDirtyFlags |= 1 << 2;
            }
            notifyPropertyChanged(viewModelId);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are snapshotted and cleared under the lock, so a change reported during this pass
        // sets a fresh bit and schedules another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QuantityLabelItem mViewModel = this.mViewModel;
        TextComponent.TextViewModel mViewModelQuantityLabelViewModel = null;
        QuantityPickerComponent.QuantityPickerViewModel mViewModelQuantityPickerViewModel;
        if ((dirtyFlags & 0xfL) != 0) {
            // Mask 0xd covers bits 0, 2 and 3, so a label-only change skips this block. The model
            // is built anew on each pass: for a current quantity of 2 with 5 available, it gets
            // minimum 1, current "2" and maximum 5.
            if ((dirtyFlags & 0xdL) != 0) {
                if (mViewModel != null) {
                    mViewModelQuantityPickerViewModel = new QuantityPickerComponent.QuantityPickerViewModel();
                    mViewModelQuantityPickerViewModel.setMinQuantity(1);
                    mViewModelQuantityPickerViewModel.setCurrentQuantity(String.valueOf(mViewModel.getDataModel().getCurrentQuantity()));
                    mViewModelQuantityPickerViewModel.setMaxQuantity(mViewModel.getDataModel().getAvailableQuantity());
                    // Plus and minus share one handler type, told apart by the first argument: 1
                    // for plus and 0 for minus. Both handlers hold the same item.
                    mViewModelQuantityPickerViewModel.setPlusClickListener(new ToggleClickHandler(1, mViewModel));
                    mViewModelQuantityPickerViewModel.setMinusClickListener(new ToggleClickHandler(0, mViewModel));
                } else {
                    mViewModelQuantityPickerViewModel = null;
                }
                // Moves field 0's listener onto the new model, so the model bound earlier no
                // longer sets bit 0.
                updateRegistration(0, mViewModelQuantityPickerViewModel);
            } else {
                mViewModelQuantityPickerViewModel = null;
            }
            // Mask 0xe covers bits 1, 2 and 3. Unlike the picker model, the label model is read
            // from the item rather than built here; with a null item it stays null and is bound as
            // null.
            if ((dirtyFlags & 0xeL) != 0) {
                if (mViewModel != null) {
                    mViewModelQuantityLabelViewModel = mViewModel.getQuantityLabelViewModel();
                }
                updateRegistration(1, mViewModelQuantityLabelViewModel);
            }
        } else {
            mViewModelQuantityPickerViewModel = null;
        }
        if ((dirtyFlags & 0xeL) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.quantityLabel, mViewModelQuantityLabelViewModel);
        }
        // For example, a label model change gives flags 0x2. Mask 0xd gives zero, so the picker is
        // neither rebuilt nor rebound, and only the label above is updated.
        if ((dirtyFlags & 0xdL) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.quantityPickerContainer, mViewModelQuantityPickerViewModel);
        }
    }
}
