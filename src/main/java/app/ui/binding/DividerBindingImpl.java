/*
 * Binds a divider layout that has no data expressions: the divider view is located by id and the
 * presenter passed in is only stored. Each pass just clears the pending bits. Value 1 belongs to
 * local field id 0 and value 2 to a full rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.core.main.BR;
import app.productcard.ViewIds;
import app.ui.click2.PlaceholderCardPresenter;
import com.eldaza.jossandmain.R;
import androidx.databinding.DataBindingComponent;

public class DividerBindingImpl extends DividerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final LinearLayout dividerContainer;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The divider is found by its view id and placed in slot 1; slot 0 is the root
        // LinearLayout.
        sViewsWithIds.put(ViewIds.divider, 1);
    }

    public DividerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DividerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field id, 0, is reserved for change listeners.
        super(bindingComponent, root, 1, (View)bindings[1]);
        this.mDirtyFlags = -1L;
        this.dividerContainer = (LinearLayout)bindings[0];
        this.dividerContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Clearing the bits without binding anything makes hasPendingBindings return false until
        // the next invalidation or field change.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 marks a full rebind, and the pass that requestRebind schedules only clears
            // it.
            this.mDirtyFlags = 2;
        }
        this.requestRebind();
    }

    /**
     * Only local id 0 with a BR._all notification sets value 1 and returns true; every other
     * combination returns false.
     */
    @Override
    public boolean onFieldChange(int n, Object object, int n2) {
        boolean bl = true;
        if (n != 0) {
           return false;
        }
        PlaceholderCardPresenter placeholderCardPresenter = (PlaceholderCardPresenter) object;
        if (n2 != BR._all) return false;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
            return bl;
        }
    }

    @Override
    public boolean setVariable(int n, Object object) {
        boolean bl = true;
        if (BR.viewModel == n) {
            // Stores the presenter without registering it or setting a bit, so no rebind follows.
            // executeBindings never reads it.
            this.mViewModel = (PlaceholderCardPresenter)object;
            return bl;
        }
        bl = false;
        return bl;
    }
}
