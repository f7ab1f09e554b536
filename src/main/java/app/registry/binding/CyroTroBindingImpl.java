/*
 * Ties a layout with an image and a title, both found by view id, to a CyroTroEmptyStateViewModel
 * without writing anything to the views. setVariable only stores the model, and executeBindings
 * only clears the dirty bits. The dirty-flag methods still make the binding report pending work
 * until the first pass has run.
 */
package app.registry.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding12.JalvoRia;
import app.databinding12.CyroTroIds;
import app.registry.cyrotro.cells.CyroTroEmptyStateViewModel;

import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.textview.WFTextView;

public class CyroTroBindingImpl extends CyroTroBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;

    static {
        // Slots 1 and 2 come from these view ids; slot 0 is the root layout.
        sViewsWithIds.put(CyroTroIds.gift_tracker, 1);
        sViewsWithIds.put(CyroTroIds.no_gifts, 2);
    }

    public CyroTroBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CyroTroBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (AppCompatImageView) bindings[1], (WFTextView) bindings[2]);
        // invalidateAll below overwrites this with 2, so hasPendingBindings stays true until the
        // first executeBindings.
        this.mDirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // No view depends on the view model, so a pass only marks everything as applied.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean z = true;
            if (this.mDirtyFlags == 0) {
                z = false;
            }
            return z;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 stands for a full invalidation; it is set rather than ORed because each pass
            // clears all bits anyway.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Local field 0 is the only slot the constructor declares, and setVariable here registers
        // no listener on it.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModel((CyroTroEmptyStateViewModel) obj, fieldId);
    }

    private boolean onChangeViewModel(CyroTroEmptyStateViewModel cyroTroEmptyStateViewModel, int fieldId) {
        // Only a whole-object notification (JalvoRia._all) sets bit 1; a single-property
        // notification returns false.
        if (fieldId != JalvoRia._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        // Any other variable id returns false so the caller can tell it does not belong to this
        // layout.
        if (JalvoRia.viewModel != variableId) {
            return false;
        }
        // this layout binds no view model values, so no rebind is requested
        this.mViewModel = (CyroTroEmptyStateViewModel) obj;
        return true;
    }
}
