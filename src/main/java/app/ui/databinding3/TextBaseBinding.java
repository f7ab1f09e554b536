/*
 * Abstract text binding base: forwards constructor arguments to ViewDataBinding and holds the view
 * model a subclass sets.
 */
package app.ui.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.ids3.BrickFactory.ViewModelBrick;

public abstract class TextBaseBinding extends ViewDataBinding {
    public ViewModelBrick mViewModel;

   public TextBaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
