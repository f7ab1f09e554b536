/*
 * Abstract binding base for layouts whose variable is a ProductImageItem. It stores the item in
 * the public mViewModel field, returns it from getViewModel and leaves setViewModel to subclasses
 * such as ProductImageBindingImpl.
 */
package product.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.hotdeals.ui.ProductImageItem;

public abstract class ViewModelBinding extends ViewDataBinding {

    public ViewModelBinding(
            Object _bindingComponent,
            View root,
            int localFieldCount) {
        super(_bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(ProductImageItem viewModel);

    public ProductImageItem mViewModel;

    public ProductImageItem getViewModel() {
        return mViewModel;
    }

}
