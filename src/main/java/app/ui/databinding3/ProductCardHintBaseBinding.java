/*
 * Abstract base for the product-card hint binding; forwards constructor arguments to
 * ViewDataBinding and holds the view model a subclass sets.
 */
package app.ui.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.ids3.BrickFactory.ViewModelBrick;

public abstract class ProductCardHintBaseBinding extends ViewDataBinding {
    public ViewModelBrick mViewModel;

   public ProductCardHintBaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
