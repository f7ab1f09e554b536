package app.empty.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eldaza.components.base.sample.empty.EmptyComponent;
import com.eldaza.jossandmain.R;

import app.productcard.adapters.BindingVariables;

import androidx.databinding.DataBindingComponent;

/**
 * Binds one root view, whose background is the drawable from the current BackgroundState.
 */
public class EmptyComponentBindingImpl extends EmptyComponentBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 1 (value 1) marks a change to the view model; bit 2 (value 2) marks a full reapply. Read
     * and write it only while holding the lock on this.
     */
    private long mDirtyFlags;
    private final View mboundView0;

    public EmptyComponentBindingImpl(DataBindingComponent component, View root) {
        super(component, root, 1);
        // -1 marks every bit as pending. invalidateAll() below then overwrites this with 2.
        this.mDirtyFlags = -1L;
        Object[] bindings = ViewDataBinding.mapBindings(component, root, 1, sIncludes, sViewsWithIds);
        View view = (View) bindings[0];
        this.mboundView0 = view;
        view.setTag(null);
        // Stores this binding on the root view under the R.id.dataBinding tag key.
        root.setTag(R.id.dataBinding, this);
        // Leaves mDirtyFlags at 2. The first executeBindings() then computes 2 & 3 = 2 and applies the
        // background even before any view model is set.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long bindingFlags;
        // Flags are copied and cleared in one locked step. A change marked while this pass runs
        // stays pending for the next pass.
        synchronized (this) {
            bindingFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Drawable background = null;
        EmptyComponent.BackgroundState emptyState = this.mViewModel;
        // Mask 3 covers both bits. Flags 1, 2 or 3 all lead to reapplying the background.
        long changed = bindingFlags & 3;
        // A null view model leaves background as null, so the view's current background is
        // cleared, not kept.
        if (changed != 0L && emptyState != null) {
            background = emptyState.getBackground();
        }
        if (changed != 0L) {
            this.mboundView0.setBackground(background);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is pending, including the 2 set by invalidateAll().
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns 2 rather than OR-ing it in. A pending bit 1 is dropped, but 2 & 3 is
            // still non-zero, so the background is still reapplied.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int _all) {
        // Only field id 0 is handled, the same id setVariable() passes to updateRegistration() for the view model.
        if (localFieldId != 0) {
            return false;
        }
        EmptyComponent.BackgroundState background = (EmptyComponent.BackgroundState) obj;
        boolean handled = false;
        // Only a BindingVariables._all notification marks bit 1. Notices for single properties
        // return false and mark nothing.
        if (_all == BindingVariables._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            handled = true;
        }
        return handled;
    }

    @Override
    public boolean setVariable(int _all, Object value) {
        // Only BindingVariables.viewModel is accepted. Any other variable id returns false and
        // nothing changes.
        int viewModel = BindingVariables.viewModel;
        boolean handled = false;
        if (viewModel == _all) {
            EmptyComponent.BackgroundState vm = (EmptyComponent.BackgroundState) value;
            // Uses field id 0 here, so onFieldChange() will accept this model's notices.
            updateRegistration(0, vm);
            mViewModel = vm;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(viewModel);
            requestRebind();
            handled = true;
        }
        return handled;
    }
}
