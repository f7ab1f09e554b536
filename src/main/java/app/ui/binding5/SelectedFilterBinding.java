/*
 * Binds a layout whose single view is an AppCompatTextView with no bound expressions, so the
 * binding only wraps that view and keeps the dirty-flag bookkeeping of ViewDataBinding. No
 * observable slots are used, onFieldChange reports no change, and executeBindings only clears the
 * flags.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldaza.jossandmain.R;

public class SelectedFilterBinding extends app.ui.binding5.SelectedFilterBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    public SelectedFilterBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 means no observable slots; the only mapped view, index 0, is cast and passed
        // straight to the base class.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds)[0]
            );
        this.selectedFilterName.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so a pass only resets the flags; hasPendingBindings then returns false
        // until invalidateAll sets 0x1 again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
