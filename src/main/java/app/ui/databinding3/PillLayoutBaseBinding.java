/*
 * Abstract binding base adding only a public ViewModelBrick field; its constructor passes root
 * view and slot count to ViewDataBinding.
 */
package app.ui.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.ids3.BrickFactory.ViewModelBrick;

public abstract class PillLayoutBaseBinding
        extends ViewDataBinding {

    public ViewModelBrick mViewModel;

    public PillLayoutBaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
