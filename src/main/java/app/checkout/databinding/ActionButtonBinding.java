/*
 * Base binding for a layout holding one ButtonComponent, exposing that view and the
 * StoreCreditPresenter it shows.
 */
package app.checkout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.cart.viewmodels.StoreCreditPresenter;

import com.eldaza.component.foundational.button.ButtonComponent;

public abstract class ActionButtonBinding extends ViewDataBinding {

    public final ButtonComponent actionButton;
    public StoreCreditPresenter mViewModel;

    public ActionButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ButtonComponent actionButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
    }

    /**
     * ActionButtonBindingImpl stores the presenter in mViewModel and schedules a rebind.
     */
    public abstract void setActionButtonViewModel(StoreCreditPresenter viewModel);

}
