/*
 * Binding for a layout that writes no data to its views. The constructor maps the single root
 * ConstraintLayout and tags the root view with this binding. setVariable accepts only the
 * viewModel id, storing the EmptyViewModel. executeBindings only clears the dirty flags, so no
 * view is ever written.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.eldaza.jossandmain.R;

import d.a.e3.h.viewmodel.EmptyViewModel;
import ui.attributes.AttributeIds;

public class ItemSummaryBinding extends ViewModelBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    /**
     * Starts at -1. The constructor's invalidateAll resets it to 0, so hasPendingBindings reports
     * false unless onChangeViewModel later sets bit 1.
     */
    private long dirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    public ItemSummaryBinding(androidx.databinding.DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 1, includes, viewsWithIds));
    }

    // The layout's views are mapped once and then handed over here.
    private ItemSummaryBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // fieldCount 1 gives one observable slot, which onFieldChange treats as the
        // EmptyViewModel.
        super(component, root, 1);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets the flags to 0 and does not call requestRebind.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0:
            return onChangeViewModel((EmptyViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(EmptyViewModel viewModel, int fieldId) {
        // Only the catch-all field id marks bit 1. Named properties return false.
        if (fieldId == AttributeIds._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (AttributeIds.viewModel == variableId) {
            // Stores the model with neither updateRegistration nor requestRebind. A non-null value
            // of any other type throws ClassCastException at this cast.
            mViewModel = (EmptyViewModel) variable;
            variableSet =  true;
        } else {
            // Any id other than viewModel returns false and stores nothing.
            variableSet = false;
        }
        return variableSet;
    }
}
