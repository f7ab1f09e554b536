/*
 * Abstract ViewDataBinding that holds a public ViewModelBrick field and passes the binding
 * component, root view and local field count unchanged to its superclass.
 */
package app.ui.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.ids3.BrickFactory.ViewModelBrick;

public abstract class TextInputBindingBase2 extends ViewDataBinding {
    public ViewModelBrick mViewModel;

    public TextInputBindingBase2(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
