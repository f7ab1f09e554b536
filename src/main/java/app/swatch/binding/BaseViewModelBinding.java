/*
 * Abstract data-binding base for layouts bound to a ProductCardItem, used by TextOnlyBinding.
 */
package app.swatch.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.click2.ProductCardItem;

public abstract class BaseViewModelBinding extends ViewDataBinding {

    public ProductCardItem mViewModel;

    public BaseViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
