/*
 * Abstract binding base whose only addition is a public ViewModelBrick field; its constructor
 * forwards component, root view and slot count unchanged.
 */
package app.ui.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.ids3.BrickFactory.ViewModelBrick;

public abstract class SelectableLayoutBaseBinding
        extends ViewDataBinding {

    public ViewModelBrick mViewModel;

    public SelectableLayoutBaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
