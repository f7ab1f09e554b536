/*
 * Abstract base binding that holds a public ViewModelBrick in mViewModel, which subclasses such as
 * ListCardWrapperBindingImpl read when binding.
 */
package app.listcard.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.ids3.BrickFactory.ViewModelBrick;

public abstract class ViewModelBinding extends ViewDataBinding {
    public ViewModelBrick mViewModel;

    public ViewModelBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
