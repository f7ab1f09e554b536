/*
 * Holds the ViewModelBrick that ListItemSelectorBinding.setVariable stores and executeBindings
 * reads, and forwards the slot count to ViewDataBinding.
 */
package app.ui.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.ids3.BrickFactory.ViewModelBrick;

public abstract class ListItemSelectorBindingBase extends ViewDataBinding {
    public ViewModelBrick mViewModel;

    public ListItemSelectorBindingBase(Object obj, View view, int localFieldCount) {
        super(obj, view, localFieldCount);
    }

}
