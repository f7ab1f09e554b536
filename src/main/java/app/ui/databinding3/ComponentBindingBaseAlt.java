/*
 * Keeps a public ViewModelBrick field for a subclass's bindings to use, and hands the slot count
 * and root view to ViewDataBinding.
 */
package app.ui.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.ids3.BrickFactory.ViewModelBrick;

public abstract class ComponentBindingBaseAlt extends ViewDataBinding {
    public ViewModelBrick mViewModel;

    public ComponentBindingBaseAlt(Object obj, View view, int localFieldCount) {
        super(obj, view, localFieldCount);
    }

}
