/*
 * Abstract binding base that only adds an EmptyViewModel field and forwards its constructor
 * arguments to ViewDataBinding.
 */
package app.ui.binding5;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import d.a.e3.h.viewmodel.EmptyViewModel;

public abstract class ViewModelBinding extends ViewDataBinding {

    public EmptyViewModel mViewModel;

    public ViewModelBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
