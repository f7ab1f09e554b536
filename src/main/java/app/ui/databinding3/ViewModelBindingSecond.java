/*
 * Abstract binding base that hands its constructor arguments to ViewDataBinding and stores a
 * public ViewModelBrick that a subclass sets.
 */
package app.ui.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.ids3.BrickFactory.ViewModelBrick;

public abstract class ViewModelBindingSecond extends ViewDataBinding {
    public ViewModelBrick mViewModel;

   public ViewModelBindingSecond(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
