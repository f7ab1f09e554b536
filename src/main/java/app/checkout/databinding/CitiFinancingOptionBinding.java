/*
 * Binds a reward option view model to a row holding a radio button inside a constraint layout.
 * Changes to the view model set bits in mDirtyFlags: bit 0 for the whole model, bit 1 for
 * selected, bit 2 for text and bit 3 for invalidate-all. executeBindings copies and clears those
 * bits, then updates the radio button's checked state, text and click listener only where the
 * matching mask hits.
 */
package app.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.cart.basket.ViewIds;
import app.cart.viewmodels.RewardOptionItem;

import com.eldaza.jossandmain.R;

/**
 * Works with a layout of two bound views: index 0 the root layout and index 1 the radio button.
 */
public class CitiFinancingOptionBinding extends ViewModelBinding {
    /** The Constant sIncludes. */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /** The Constant sViewsWithIds. */
    private static final SparseIntArray sViewsWithIds = null;

    /** The m boundView0. */
    private final ConstraintLayout mboundView0;

    /** The m boundView1. */
    private final RadioButton mboundView1;

    /** The m dirty flags. */
    private long mDirtyFlags = -1;

    public CitiFinancingOptionBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 must match the bound view count, because the private constructor reads indexes 0
        // and 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CitiFinancingOptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observed-field slot, local id 0, which setViewModel fills.
        super(bindingComponent, root, 1);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RadioButton) bindings[1];
        this.mboundView1.setTag(null);
        // Storing the binding on the root under R.id.dataBinding lets data binding find it again
        // from the view. The invalidateAll call that follows schedules the first full bind.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /* (non-Javadoc)
     * @see androidx.databinding.ViewDataBinding#invalidateAll()
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is bit 3, which is in all three masks in executeBindings, so every property is
            // reapplied. Assigning also discards earlier bits.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    /* (non-Javadoc)
     * @see androidx.databinding.ViewDataBinding#hasPendingBindings()
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /* (non-Javadoc)
     * @see androidx.databinding.ViewDataBinding#onFieldChange(int, java.lang.Object, int)
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the view model, is observed; other ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((RewardOptionItem) object, fieldId);
        }
        return false;
    }

    /**
     * On change view model.
     *
     * @param ViewModel the view model
     * @param fieldId   the field id
     * @return true, if successful
     */
    private boolean onChangeViewModel(RewardOptionItem ViewModel, int fieldId) {
        // Example: a selected notification sets bit 1 (2). 2 hits only mask 0xb, so the next pass
        // only re-applies the checked state. Unknown field ids return false and schedule nothing.
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == ViewIds.selected) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == ViewIds.text) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(RewardOptionItem ViewModel) {
        // Re-registering at local id 0 moves the listener from the previous model to this one;
        // null just drops it.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0 is in every mask, so a new model refreshes text, checked state and listener.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(ViewIds.viewModel);
        requestRebind();
    }

    /* (non-Javadoc)
     * @see androidx.databinding.ViewDataBinding#setVariable(int, java.lang.Object)
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable other than viewModel is rejected with false.
        boolean variableSet = true;
        if (ViewIds.viewModel == variableId) {
            setViewModel((RewardOptionItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /* (non-Javadoc)
     * @see androidx.databinding.ViewDataBinding#executeBindings()
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Copying and then zeroing under the lock lets changes made during this pass set fresh
            // bits for a later pass.
            this.mDirtyFlags = 0;
        }
        RewardOptionItem viewModel = mViewModel;
        // These defaults apply when the view model is null: the button is unchecked, its text is
        // null and its click listener is removed.
        boolean viewModelDataModelChecked = false;
        View.OnClickListener viewModelClickListener = null;
        CharSequence viewModelDescription = null;

        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0 && viewModel != null) {
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
            }
            // The checked state is taken from the data model's isSelected().
            if ((dirtyFlags & 0xbL) != 0 && viewModel != null) {
                    // read viewModel.getDataModel().isChecked()
                    viewModelDataModelChecked = viewModel.getDataModel().isSelected();
            }
            // 0x9 is bits 0 and 3 only. The listener is re-read when the model is replaced,
            // changed as a whole or invalidated, but not on selected or text notifications.
            if ((dirtyFlags & 0x9L) != 0 && viewModel != null) {
                    // read viewModel.clickListener
                    viewModelClickListener = viewModel.getClickListener();
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Mask 0xb is bits 0, 1 and 3, the same mask used for the read, so the value applied
            // here is always the one just read or the unchecked default.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, viewModelDataModelChecked);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelDescription);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView1.setOnClickListener(viewModelClickListener);
        }
    }
}
