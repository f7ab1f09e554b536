package app.ui.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.ids3.BrickFactory;

public abstract class TextInputBindingBase extends ViewDataBinding {

    /**
     * Set by TextInputBinding.setVariable and read once at the start of each executeBindings pass.
     */
    public BrickFactory.ViewModelBrick mViewModel;

    public TextInputBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
