/*
 * Abstract binding base that only holds the current brick view model; ReviewContainerBinding
 * assigns it in setVariable and reads it in executeBindings.
 */
package d.a.v5.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.ids3.BrickFactory;

public abstract class ReviewContainerBindingBase extends ViewDataBinding {

    public BrickFactory.ViewModelBrick mViewModel;

    public ReviewContainerBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
