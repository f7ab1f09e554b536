/*
 * Holds the current CategoryItemViewModel for the horizontal image card binding and hands the
 * local field count to ViewDataBinding.
 */
package app.binding.productcard;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.brivetec.cards.CategoryItemViewModel;

public abstract class ImageCardHorizontalBindingBase extends ViewDataBinding {
    public CategoryItemViewModel mViewModel;

    public ImageCardHorizontalBindingBase(Object _bindingComponent, View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
