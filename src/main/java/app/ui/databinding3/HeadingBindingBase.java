/*
 * Holds the ViewModelBrick that HeadingBinding.setVariable stores and executeBindings reads, and
 * passes the slot count to ViewDataBinding.
 */
package app.ui.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.ids3.BrickFactory.ViewModelBrick;

public abstract class HeadingBindingBase extends ViewDataBinding {
    public ViewModelBrick mViewModel;

    public HeadingBindingBase(Object obj, View view, int localFieldCount) {
        super(obj, view, localFieldCount);
    }

}
