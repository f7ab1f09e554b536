/*
 * Binds a layout whose only view is a circle page indicator, with no variables and no observed
 * models. Construction maps the single view, tags the root with this binding and requests one
 * pass. executeBindings only clears the dirty flag, so the indicator stays as the layout built it.
 */
package app.homepage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.CirclePageIndicator;

import androidx.databinding.DataBindingComponent;

public class PagerIndicatorViewBinding extends PagerIndicatorBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags;

    public PagerIndicatorViewBinding(DataBindingComponent dataBindingComponent, View view) {
        // Zero observable slots are passed up because nothing is observed; the indicator is
        // element 0 of the single mapped view.
        super(dataBindingComponent, view, 0, (CirclePageIndicator) ViewDataBinding.mapBindings(dataBindingComponent, view, 1, sIncludes, sViewsWithIds)[0]);
        this.mDirtyFlags = -1;
        this.viewPagerIndicator.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings true until executeBindings clears it.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Returns true for any id and value and stores neither.
        return true;
    }
}
