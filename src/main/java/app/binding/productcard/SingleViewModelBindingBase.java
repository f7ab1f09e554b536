/*
 * Abstract base for bindings driven by a QuadCardModel; it holds the card model that subclasses
 * set in setVariable.
 */
package app.binding.productcard;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.brivetec.cards.QuadCardModel;

public abstract class SingleViewModelBindingBase extends ViewDataBinding {
    public QuadCardModel mViewModel;

    public SingleViewModelBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
