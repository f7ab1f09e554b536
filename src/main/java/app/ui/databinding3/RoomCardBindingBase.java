/*
 * Holds the ViewModelBrick that RoomCardBinding.setVariable stores and executeBindings reads, and
 * forwards the observable slot count to ViewDataBinding.
 */
package app.ui.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.ids3.BrickFactory.ViewModelBrick;

public abstract class RoomCardBindingBase extends ViewDataBinding {
    public ViewModelBrick mViewModel;

    public RoomCardBindingBase(Object obj, View view, int localFieldCount) {
        super(obj, view, localFieldCount);
    }

}
