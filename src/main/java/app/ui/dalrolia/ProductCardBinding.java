/*
 * Holds the view model shown on a horizontal add-to-cart product card; the implementation sets it
 * through setVariable.
 */
package app.ui.dalrolia;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eldaza.component.common.productcard.horizontal.withaddtocart.ProductCardHorizontalAddToCartComponent;

/**
 * Generated class extending {@link ViewDataBinding} for a horizontal add-to-cart product card.
 */
public abstract class ProductCardBinding extends ViewDataBinding {
    /**
     * Null until set through setVariable.
     */
    public ProductCardHorizontalAddToCartComponent.ProductCardHorizontalAddToCartViewModel mProductViewModel;

    public ProductCardBinding(Object component, View view, int localFieldCount) {
        super(component, view, localFieldCount);
    }
}
