/*
 * Abstract base for close-account bindings: it keeps the bound CloseAccountViewModel in a public
 * field and leaves setViewModel to each subclass.
 */
package app.ui.binding9;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.cyletra.approval.close.CloseAccountViewModel;

public abstract class CyletraBindingBase extends ViewDataBinding {

    public CloseAccountViewModel mViewModel;

    public abstract void setViewModel(CloseAccountViewModel viewModel);

    public CyletraBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
