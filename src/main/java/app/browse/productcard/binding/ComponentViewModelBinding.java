/*
 * Abstract ViewDataBinding that holds a public, reassignable BrickFactory.ViewModelBrick
 * reference; the constructor passes its binding component, root view and local field count
 * straight up.
 */
package app.browse.productcard.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.ids3.BrickFactory;

public abstract class ComponentViewModelBinding extends ViewDataBinding {
    public BrickFactory.ViewModelBrick mViewModel;

    public ComponentViewModelBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
