/*
 * Abstract binding base for a layout bound to an OfferMessageViewModel and holding no view fields;
 * LinkTextBindingImpl supplies setViewModel and the binding logic.
 */
package app.ui.binding9;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import d.a.n.c.cyletra.OfferMessageViewModel;

public abstract class LinkTextBinding extends ViewDataBinding {

    public OfferMessageViewModel mViewModel;

    public abstract void setViewModel(OfferMessageViewModel viewModel);

    public LinkTextBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
