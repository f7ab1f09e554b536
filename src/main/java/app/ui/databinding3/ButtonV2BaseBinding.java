package app.ui.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.ids3.BrickFactory.ViewModelBrick;

/**
 * Holds the view model that ButtonV2Binding's setVariable stores and its executeBindings reads.
 */
public abstract class ButtonV2BaseBinding
        extends ViewDataBinding {

    public ViewModelBrick mViewModel;

    public ButtonV2BaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
