/*
 * Abstract base binding for a payment method row, holding its three texts, two images and the
 * current PaymentViewModel. PaymentMethodBindingImpl passes the views in and implements the
 * setter.
 */
package app.checkout.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.cart.viewmodels.PaymentViewModel;

import com.eldaza.component.foundational.text.TextComponent;

public abstract class PaymentMethodBinding extends ViewDataBinding {

    public final TextComponent paymentDescription;
    public final TextComponent paymentErrorMessage;
    public final ImageView paymentIcon;
    public final TextComponent paymentLabel;
    public final ImageView rightArrow;
    /**
     * Holds the last model given to setPaymentViewModel, which executeBindings reads; it may be
     * null.
     */
    public PaymentViewModel mViewModel;

    public PaymentMethodBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextComponent paymentDescription
        , TextComponent paymentErrorMessage
        , ImageView paymentIcon
        , TextComponent paymentLabel
        , ImageView rightArrow
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.paymentDescription = paymentDescription;
        this.paymentErrorMessage = paymentErrorMessage;
        this.paymentIcon = paymentIcon;
        this.paymentLabel = paymentLabel;
        this.rightArrow = rightArrow;
    }

    /**
     * PaymentMethodBindingImpl observes the model as local field 2 and schedules a rebind, and it
     * never binds anything onto rightArrow.
     */
    public abstract void setPaymentViewModel(PaymentViewModel viewModel);

}
