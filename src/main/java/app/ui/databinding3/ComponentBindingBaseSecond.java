/*
 * Holds a public ViewModelBrick field for a subclass to set and read, and passes the observable
 * slot count up to ViewDataBinding.
 */
package app.ui.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.ids3.BrickFactory.ViewModelBrick;

public abstract class ComponentBindingBaseSecond extends ViewDataBinding {
    public ViewModelBrick mViewModel;

    public ComponentBindingBaseSecond(Object obj, View view, int localFieldCount) {
        super(obj, view, localFieldCount);
    }
}
