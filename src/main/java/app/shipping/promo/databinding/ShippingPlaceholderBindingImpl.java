/*
 * Binds a linear layout root that carries one placeholder view and no data. No variables or
 * observed fields exist, so executeBindings only clears the dirty flag.
 */
package app.shipping.promo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding10.ViewIds;

import com.eldaza.jossandmain.R;

public class ShippingPlaceholderBindingImpl extends ShippingPlaceholderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * The placeholder is located by its ViewIds.placeholder id and placed in slot 1 of the
     * bindings array; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.placeholder, 1);
    }

    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ShippingPlaceholderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ShippingPlaceholderBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // Zero local fields: nothing is registered, so onFieldChange has nothing to handle and
        // always returns false.
        super(bindingComponent, root, 0
            , (View) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x1 is the only bit used. executeBindings resets it to 0 without touching any
                // view, so hasPendingBindings becomes false after one pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
