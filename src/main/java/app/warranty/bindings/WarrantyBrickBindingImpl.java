/*
 * Maps the warranty brick layout's root and three id-located views, and binds no data. There are
 * no observer slots and no variables, so setVariable, onFieldChange and executeBindings only
 * report or clear state. The dirty mask records nothing more than whether a pass is pending.
 */
package app.warranty.bindings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;


public class WarrantyBrickBindingImpl extends WarrantyBrickBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags;

    static {
        // The three views are found by id at indices 1 to 3, and index 0 is the tagged root.
        sViewsWithIds.put(R.id.warranty_brick_protection_plan_title, 1);
        sViewsWithIds.put(R.id.warranty_brick_whats_covered_link, 2);
        sViewsWithIds.put(R.id.warranty_chip_group, 3);
    }

    public WarrantyBrickBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four view slots are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    // The views are mapped once and handed over here.
    private WarrantyBrickBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observer slots are reserved.
        super(bindingComponent, root, 0, (TextComponent) bindings[1], (TextComponent) bindings[2], (ChipGroup) bindings[3]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 only marks that a pass is pending, and executeBindings simply clears it.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as accepted and the value is discarded.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change is handled.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        // Clearing the mask makes hasPendingBindings return false after the first pass.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
