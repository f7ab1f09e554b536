/*
 * Abstract ViewDataBinding with a public view model brick field, forwarding the field count i to
 * its superclass.
 */
package app.ui.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.ids3.BrickFactory;

public abstract class ProductCardLargeBindingBase extends ViewDataBinding {

    public BrickFactory.ViewModelBrick mViewModel;

    public ProductCardLargeBindingBase(Object bindingComponent, View root, int i) {
        super(bindingComponent, root, i);
    }

}
