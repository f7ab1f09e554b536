/*
 * Abstract ViewDataBinding that exposes the view model brick as a public field and passes the
 * local field count straight through.
 */
package app.ui.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.ids3.BrickFactory;

public abstract class DividerBindingBase extends ViewDataBinding {

    public BrickFactory.ViewModelBrick mViewModel;

    public DividerBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
