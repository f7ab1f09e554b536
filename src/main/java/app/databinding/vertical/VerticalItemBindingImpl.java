/*
 * Binds one BusinessVerticalItem to its item layout. setVariable stores the model, observes it in
 * slot 0 and sets a dirty bit, and invalidateAll and whole-object change notifications set dirty
 * bits as well. executeBindings then takes and clears those bits under the lock, reads the name,
 * icon and selection from the model's data model, and pushes them into the views along with a row
 * click listener.
 */
package app.databinding.vertical;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

import app.oblavik.JalvoRia;
import app.oblavik.ui.BusinessVerticalItem;
import bindingadapters.ImageViewBindings;

import androidx.databinding.DataBindingComponent;

public class VerticalItemBindingImpl extends VerticalItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final FrameLayout mboundView0;
    /**
     * Bit 0 marks the model dirty and bit 1 is set by invalidateAll; starting at -1 sets every
     * bit, so the first rebind is a full one.
     */
    private long mDirtyFlags = -1L;

    public VerticalItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four bound views: index 0 is the root frame, 1 the icon, 2 the name and 3 the check
        // mark, matching the casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private VerticalItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, number 0, is used for the view model by updateRegistration
        // and onFieldChange.
        super(bindingComponent, root, 1
                , (ImageView) bindings[3]
                , (ImageView) bindings[1]
                , (TextComponent) bindings[2]);

        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.verticalChecked.setTag(null);
        this.verticalIcon.setTag(null);
        this.verticalName.setTag(null);
        // Lets lookups made from the root view find this binding instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * executeBindings
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and resetting the bits together means a change that arrives during the rebind
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        View.OnClickListener mboundView0AndroidViewViewOnClickListener = null;
        int visibilityForVerticalCheckedBoolean = 0;
        BusinessVerticalItem viewModel = this.mViewModel;
        int viewModelNameRes = 0;
        int viewModelIconRes = 0;

        // Mask 3 covers both the model bit and the invalidateAll bit, so either one refreshes
        // every view.
        long dirtyFlagsAndLong = dirtyFlags & 3;
        if (dirtyFlagsAndLong != 0) {
            // With a null model the ids stay 0 and the listener stays null, so the root loses its
            // click handler.
            if ((viewModel != null)) {
                viewModelNameRes = viewModel.getDataModel().getNameRes();
                viewModelIconRes = viewModel.getDataModel().getIconRes();
                boolean verticalChecked = viewModel.getDataModel().isSelectedVertical();
                if (verticalChecked) {
                    visibilityForVerticalCheckedBoolean = View.VISIBLE;
                } else {
                    visibilityForVerticalCheckedBoolean = View.GONE;
                }

                // Captures this pass's model, so row clicks reach the model that was current at
                // the last rebind.
                mboundView0AndroidViewViewOnClickListener = view -> viewModel.onItemClick(view);
            }
        }

        if (dirtyFlagsAndLong != 0) {
            this.mboundView0.setOnClickListener(mboundView0AndroidViewViewOnClickListener);

            this.verticalChecked.setVisibility(visibilityForVerticalCheckedBoolean);
            ImageViewBindings.setImageResourceSafely(this.verticalIcon, viewModelIconRes);
            this.verticalName.setText(viewModelNameRes);
        }
    }

    /**
     * hasPendingBindings
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any leftover bit, including bit 1 from invalidateAll, means a rebind is still owed.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Marks all bindings dirty and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; bit 1 alone is enough because any bit inside mask 3
            // triggers a full refresh.
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * onFieldChange
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the registered view model, is observed, and any other id reports no change.
        switch (localFieldId) {
            case 0 : {
                return onChangeViewModel((BusinessVerticalItem) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModel(BusinessVerticalItem viewModel, int fieldId) {
        // A notification for a single property returns false and leaves the dirty bits unchanged.
        if (fieldId == JalvoRia._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * setVariable
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        if (JalvoRia.viewModel == variableId) {
            // Registering the new object in slot 0 moves observation off the previous model before
            // the field is replaced.
            updateRegistration(0, (BusinessVerticalItem) variable);
            this.mViewModel = (BusinessVerticalItem) variable;
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;

            }
            notifyPropertyChanged(JalvoRia.viewModel);
            requestRebind();
            variableSet = true;
        } else {
            // Any other variable id is rejected, so callers can tell the layout has no such
            // variable.
            variableSet = false;
        }
        return variableSet;
    }
}
