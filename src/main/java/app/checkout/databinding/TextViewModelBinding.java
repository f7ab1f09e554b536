/*
 * Abstract base for bindings that show a FormattedMessageViewModel. It holds the current view
 * model in a field and leaves setViewModel to its subclasses.
 */
package app.checkout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.cart.viewmodels.FormattedMessageViewModel;

public abstract class TextViewModelBinding extends ViewDataBinding {

    /**
     * Read by subclasses when binding; null until a view model is assigned.
     */
    public FormattedMessageViewModel mViewModel;

    public TextViewModelBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(FormattedMessageViewModel ViewModel);

}
