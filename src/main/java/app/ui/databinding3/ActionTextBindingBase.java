/*
 * Holds the ViewModelBrick that ActionTextBinding.setVariable stores and executeBindings reads,
 * and passes the observable slot count to ViewDataBinding.
 */
package app.ui.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.ids3.BrickFactory.ViewModelBrick;

public abstract class ActionTextBindingBase extends ViewDataBinding {
    public ViewModelBrick mViewModel;

    public ActionTextBindingBase(Object obj, View view, int localFieldCount) {
        super(obj, view, localFieldCount);
    }

}
