/*
 * Abstract ViewDataBinding that holds a public brick view model field for subclasses to fill; its
 * constructor forwards all arguments unchanged.
 */
package app.ui.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.ids3.BrickFactory;

public abstract class BaseViewModelBinding2 extends ViewDataBinding {

    public BrickFactory.ViewModelBrick mViewModel;

    public BaseViewModelBinding2(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
