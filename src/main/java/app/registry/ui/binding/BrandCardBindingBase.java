package app.registry.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.ids3.BrickFactory.ViewModelBrick;

/**
 * Base for BrandCardBinding. Its setVariable writes mViewModel and its executeBindings reads it.
 */
public abstract class BrandCardBindingBase extends ViewDataBinding {

    public ViewModelBrick mViewModel;

    public BrandCardBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
