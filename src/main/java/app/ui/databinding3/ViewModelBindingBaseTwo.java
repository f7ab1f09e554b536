/*
 * Abstract ViewDataBinding base keeping a nullable ViewModelBrick variable for subclasses; the
 * constructor just passes the observable-slot count upward.
 */
package app.ui.databinding3;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ui.ids3.BrickFactory.ViewModelBrick;

public abstract class ViewModelBindingBaseTwo extends ViewDataBinding {

    // Models
    @Nullable
    public ViewModelBrick mViewModel;

    public ViewModelBindingBaseTwo(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
