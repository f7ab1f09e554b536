/*
 * Binds the product card layout, which has no variables. The static table maps four view ids to
 * slots, and the public constructor turns the inflated layout into a slot array. The private
 * constructor then hands the typed views to the base class. A binding pass only clears the pending
 * state, since no view values are set.
 */
package app.obveza.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.productcard.ViewIds;
import androidx.databinding.DataBindingComponent;
import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.price.PriceComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

public class ObvezaProductBinding extends AbstractObvezaBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 1 to 4; slot 0 holds the card, cast from bindings[0] below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set until invalidateAll in the constructor sets it to 1.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(ViewIds.obveza_product_image, 1);
        sViewsWithIds.put(ViewIds.obveza_product_title, 2);
        sViewsWithIds.put(ViewIds.obveza_price_cad, 3);
        sViewsWithIds.put(ViewIds.obveza_product_price, 4);
    }

    public ObvezaProductBinding(DataBindingComponent bindingComponent, View root) {
        // 5 slots: the card plus the four ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ObvezaProductBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextComponent) bindings[3], (CardView) bindings[0], (ImageComponent) bindings[1], (PriceComponent) bindings[4], (TextComponent) bindings[2]);
        // Clears the tag on the card once mapBindings has used it to locate the view.
        obvezaProductCard.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With nothing to bind, a pass just zeroes the flags, after which hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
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
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted, and the value is ignored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
