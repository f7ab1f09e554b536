/*
 * Binds a layout whose views (the root constraint layout, a product image, two price texts, an
 * item count and a checkout button) are looked up once and handed to MiniCartBinding; no variables
 * or expressions are bound. The only state is an invalidate-all bit in mDirtyFlags. The
 * constructor sets it through invalidateAll, which also schedules a rebind, and executeBindings
 * clears it, so hasPendingBindings reports true only between those two calls.
 */
package app.databinding16;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;
import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.WFButton;
import com.eldaza.eldaza.common.views.textview.WFTextView;

import app.homepage3.ViewIds;

public class BasketSummaryBinding extends MiniCartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to slots in the array that mapBindings fills; slot 0 is the root and slots 1
     * to 5 are these five views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static
    {
        sViewsWithIds.put(ViewIds.product_image, 1);
        sViewsWithIds.put(ViewIds.product_price, 2);
        sViewsWithIds.put(ViewIds.total_basket_cost, 3);
        sViewsWithIds.put(ViewIds.number_of_items, 4);
        sViewsWithIds.put(ViewIds.checkout_button, 5);
    }

    private long mDirtyFlags = -1L;
    public BasketSummaryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    // The views are mapped once and handed to the superclass
    private BasketSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are passed in the superclass constructor's order, so index 5 (the button)
        // comes first and the root at index 0 third. The 0 reserves no observed-field slots, as
        // nothing here is observed.
        super(bindingComponent, root, 0
                , (WFButton) bindings[5]
                , (WFTextView) bindings[4]
                , (ConstraintLayout) bindings[0]
                , (WFSimpleDraweeView) bindings[1]
                , (WFTextView) bindings[2]
                , (WFTextView) bindings[3]
        );
        this.placeholderContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag; any nonzero value means a rebind is due.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id and reports true without storing anything.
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
