/*
 * Binds the mini-basket placeholder with the same view set as MiniBasketDataBinding, with no
 * binding expressions. The constructor maps the views and requests a first pass, and
 * executeBindings only resets the dirty flag. Views in slots 1 to 4 are located by id, and slot 0
 * is the root.
 */
package app.homepage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

import app.core.homepage.HomepageIds;

public class MiniBasketPlaceholderDataBindingImpl extends MiniBasketDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, so a pass is pending from construction.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(HomepageIds.product_image, 1);
        sViewsWithIds.put(HomepageIds.product_price, 2);
        sViewsWithIds.put(HomepageIds.total_basket_cost, 3);
        sViewsWithIds.put(HomepageIds.number_of_items, 4);
    }

    public MiniBasketPlaceholderDataBindingImpl(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 5, sIncludes, sViewsWithIds));
    }

    // Receives the views found by mapBindings.
    private MiniBasketPlaceholderDataBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Passes 0 local fields, since nothing observable is ever registered.
        super(component, root, 0, (TextComponent) bindings[4], (ConstraintLayout) bindings[0], (ImageComponent) bindings[1], (TextComponent) bindings[2], (TextComponent) bindings[3]);
        this.placeholderContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Touches no view; clearing the flags is its only effect.
            this.mDirtyFlags = 0L;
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
            // Marks one pending pass and then requests it.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Returns false for every notification, since nothing is registered.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Accepts any variable id and value without keeping either.
        return true;
    }
}
