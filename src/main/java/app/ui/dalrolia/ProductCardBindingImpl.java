/*
 * Binds one product card view to its view model and watches the view model for change notices.
 * setVariable registers the model as observed field 0 and marks bit 1, and a whole-object change
 * notice from the model also marks bit 1. executeBindings then passes the current model to the
 * card's binding adapter whenever bit 1 or bit 2 is set.
 */
package app.ui.dalrolia;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eldaza.component.common.productcard.horizontal.withaddtocart.ProductCardHorizontalAddToCartComponent;
import com.eldaza.jossandmain.R;

import app.productcard.adapters.BindingAdaptersComponents;
import app.databinding2.BindingVariables;

/**
 * Implementation of {@link ProductCardBinding}
 */
public class ProductCardBindingImpl extends ProductCardBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    private long dirtyFlags = -1;
    /**
     * The root view itself, found at slot 0 of the bindings array.
     */
    private final ProductCardHorizontalAddToCartComponent productCard;

    public ProductCardBindingImpl(DataBindingComponent bindingComponent, View view) {
        // One slot with no includes or id-mapped views: the root is the only bound view.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, includes, viewsWithIds));
    }

    // The bound views are mapped once and handed over as one array.
    private ProductCardBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // One observable local field, slot 0, holds the view model.
        super(bindingComponent, view, 1);
        this.productCard = (ProductCardHorizontalAddToCartComponent) bindings[0];
        this.productCard.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ProductCardHorizontalAddToCartComponent.ProductCardHorizontalAddToCartViewModel productViewModel2 = this.mProductViewModel;
        // Example: after a whole-object change notice flags is 1, 1 & 3 is nonzero, and the card
        // is rebound with the model.
        if ((flags & 3) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.productCard, productViewModel2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only field 0, the view model, is observed.
        if (localFieldId != 0) {
            return false;
        }
        ProductCardHorizontalAddToCartComponent.ProductCardHorizontalAddToCartViewModel productViewModel2 = (ProductCardHorizontalAddToCartComponent.ProductCardHorizontalAddToCartViewModel) object;
        // Only a whole-object change notice marks the card dirty; a notice for a single property
        // id returns false and schedules nothing.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BindingVariables.productViewModel != variableId) {
            return false;
        }
        ProductCardHorizontalAddToCartComponent.ProductCardHorizontalAddToCartViewModel productViewModel2 = (ProductCardHorizontalAddToCartComponent.ProductCardHorizontalAddToCartViewModel) variable;
        // Moves observation to the new model, so notices from a previously set model stop reaching
        // onFieldChange.
        updateRegistration(0, productViewModel2);
        this.mProductViewModel = productViewModel2;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BindingVariables.productViewModel);
        // A rebind is requested even if the same model is set again.
        requestRebind();
        return true;
    }
}
