/*
 * Abstract base for bindings driven by a StlHeroModel; it holds that model for subclasses and
 * passes construction on to ViewDataBinding.
 */
package app.binding.productcard;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.brivetec.cards.StlHeroModel;

public abstract class TypedViewModelBindingBase extends ViewDataBinding {
    public StlHeroModel mViewModel;

    public TypedViewModelBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
