/*
 * Abstract binding base that only holds a brick view model field and passes its arguments to
 * ViewDataBinding.
 */
package app.homepage.shopthelookcard.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.ids3.BrickFactory.ViewModelBrick;

public abstract class JalreMexCardBaseBinding extends ViewDataBinding {

    public ViewModelBrick mViewModel;

    public JalreMexCardBaseBinding(Object bindingComponent, View rootView, int localFieldCount) {
        super(bindingComponent, rootView, localFieldCount);
    }

}
