/*
 * Abstract dropdown binding base that forwards its constructor arguments to ViewDataBinding and
 * holds the view model a subclass sets.
 */
package app.ui.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.ids3.BrickFactory.ViewModelBrick;

public abstract class DropdownBaseBinding extends ViewDataBinding {
    public ViewModelBrick mViewModel;

   public DropdownBaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
