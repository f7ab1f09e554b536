/*
 * Abstract ViewDataBinding holding a public view model brick field; the constructor forwards the
 * local field count i unchanged.
 */
package app.ui.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.ids3.BrickFactory;

public abstract class ProductCardHorizontalWithInputReviewStarBindingBase extends ViewDataBinding {

    public BrickFactory.ViewModelBrick mViewModel;

    public ProductCardHorizontalWithInputReviewStarBindingBase(Object bindingComponent, View root, int i) {
        super(bindingComponent, root, i);
    }

}
