/*
 * Abstract data-binding base that keeps the bound brick view model in a public field;
 * LoadingButtonBinding extends it and sets that field in setVariable.
 */
package app.ui.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.ids3.BrickFactory;

public abstract class BaseViewModelBinding extends ViewDataBinding {

    public BrickFactory.ViewModelBrick mViewModel;

    public BaseViewModelBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
