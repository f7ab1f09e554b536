/*
 * Abstract data binding base that holds a public ViewModelBrick field, mViewModel, and passes its
 * constructor arguments straight to ViewDataBinding.
 */
package app.ui.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.ids3.BrickFactory.ViewModelBrick;

public abstract class ViewModelBaseBinding2 extends ViewDataBinding {

    // variables
    public ViewModelBrick mViewModel;

    public ViewModelBaseBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
