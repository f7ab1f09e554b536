/*
 * Abstract ViewDataBinding that holds the ViewModelBrick written by ErrorBannerBinding's
 * setVariable and read by its executeBindings; constructor arguments pass straight through.
 */
package app.ui.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.ids3.BrickFactory.ViewModelBrick;

public abstract class ErrorBannerBindingBase extends ViewDataBinding {
    public ViewModelBrick mViewModel;

    public ErrorBannerBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
