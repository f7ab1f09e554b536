/*
 * Holds the single ButtonComponent of one layout in a public final field, next to a
 * CartDisclaimerPresenter slot that a subclass binds to the button through setViewModel.
 */
package app.checkout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.cart.viewmodels.CartDisclaimerPresenter;

import com.eldaza.component.foundational.button.ButtonComponent;

public abstract class PlaceOrderBinding extends ViewDataBinding {
    public final ButtonComponent placeOrderButtonComponent;
    /**
     * Typed as a presenter although the setter is named setViewModel; it starts null.
     */
    public CartDisclaimerPresenter mViewModel;

    public PlaceOrderBinding(final Object _bindingComponent, final View _root, final int _localFieldCount, final ButtonComponent placeOrderButtonComponent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.placeOrderButtonComponent = placeOrderButtonComponent;
    }

    public abstract void setViewModel(CartDisclaimerPresenter viewModel);
}
