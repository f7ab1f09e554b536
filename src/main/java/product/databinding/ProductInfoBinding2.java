/*
 * Binds a deal details component to an action text label inside a frame. Setting the view model
 * registers it and requests a rebind. executeBindings then reads the component's "see full
 * details" action text model, registers for that model's own changes and hands it to the label
 * through BindingAdaptersComponents. The component's notifications and the nested model's
 * notifications both end in the same rebinding of the label.
 */
package product.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.hotdeals.BindingVariables;
import app.hotdeals.ui.DealDetailsComponent;
import app.productcard.adapters.BindingAdaptersComponents;

import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.jossandmain.R;

public class ProductInfoBinding2 extends ProductInfoBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 0 marks a change of the nested action text model, bit 1 a new or changed component and
     * bit 2 a full invalidation.
     */
    private long mDirtyFlags = -1;

    public ProductInfoBinding2(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 2, sIncludes, sViewsWithIds));
    }

    private ProductInfoBinding2(DataBindingComponent component, View root, Object[] bindings) {
        // Slot 0 of the mapped views is the frame and slot 1 the label. Two local fields are
        // tracked: 0 for the nested action text model and 1 for the component.
        super(component, root, 2, (FrameLayout) bindings[0], (ActionTextComponent) bindings[1]);
        productInformation.setTag(null);
        textLabel.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1 << 2;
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
                return onChangeViewModelSeeFullDetailsViewModel((ActionTextComponent.ActionTextViewModel) object, fieldId);
            case 1:
                return onChangeViewModel((DealDetailsComponent) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelSeeFullDetailsViewModel(ActionTextComponent.ActionTextViewModel mViewModelSeeFullDetailsViewModel, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 1 << 0;
            }
            return true;
        }
        return false;
    }

    /**
     * A seeFullDetailsViewModel property change on the component sets bit 0, the same bit the
     * nested model's own changes set. _all sets bit 1, and any other property id is ignored and
     * returns false.
     */
    private boolean onChangeViewModel(DealDetailsComponent mViewModel, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 1 << 1;
            }
        } else if (fieldId == BindingVariables.seeFullDetailsViewModel) {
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
            DealDetailsComponent viewModel = (DealDetailsComponent) variable;
            updateRegistration(1, viewModel);
            mViewModel = viewModel;
            synchronized (this) {
                mDirtyFlags |= 1 << 1;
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
        // Flags are snapshotted and cleared under the lock, so a change arriving mid-pass sets a
        // new bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ActionTextComponent.ActionTextViewModel mViewModelSeeFullDetailsViewModel = null;
        DealDetailsComponent mViewModel = this.mViewModel;
        // Every bit is in mask 7, so any change re-reads the nested model. With no component it
        // stays null, field 0 is registered to null and the label is bound with null.
        if ((dirtyFlags & 0x7L) != 0) {
            if (mViewModel != null) {
                mViewModelSeeFullDetailsViewModel = mViewModel.getSeeFullDetailsViewModel();
            }
            updateRegistration(0, mViewModelSeeFullDetailsViewModel);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.textLabel, mViewModelSeeFullDetailsViewModel);
        }
    }
}
