/*
 * Abstract binding base that holds the ProductViewModel for the product card layout;
 * ProductCardBindingImpl sets it and reads it when binding.
 */
package app.databinding9;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import d.a.s.favorites.ProductViewModel;

public abstract class ProductCardBindingBase extends ViewDataBinding {

    public ProductViewModel mViewModel;

    public ProductCardBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
