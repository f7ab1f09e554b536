/*
 * Abstract ViewDataBinding base holding the ViewModelBrick variable for ListItemPushBinding2 and
 * passing its observable-slot count up.
 */
package app.ui.databinding3;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ui.ids3.BrickFactory.ViewModelBrick;

public abstract class ListItemPushBindingBase2 extends ViewDataBinding {

    // Models
    @Nullable
    public ViewModelBrick mViewModel;

    public ListItemPushBindingBase2(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
