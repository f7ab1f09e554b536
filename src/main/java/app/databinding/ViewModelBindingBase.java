/*
 * A base binding with no bound child views and one PlaceholderBrick variable; the local field
 * count passes straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.sales.brick.PlaceholderBrick;

public abstract class ViewModelBindingBase extends ViewDataBinding {
    // variables
    public PlaceholderBrick mViewModel;

    public ViewModelBindingBase(final Object _bindingComponent, final View _root, final int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
