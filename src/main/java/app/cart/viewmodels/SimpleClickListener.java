/*
 * Calls onPaymentClick on the stored payment interactions for every click, after a null check; the
 * clicked view is ignored.
 */
package app.cart.viewmodels;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class SimpleClickListener implements View.OnClickListener {
    public final PaymentViewModel.PaymentInteractions interactions;

    @Override
    public final void onClick(View it) {
        PaymentViewModel.PaymentInteractions paymentInteractions = this.interactions;
        Intrinsics.checkNotNullParameter(paymentInteractions, "$interactions");
        paymentInteractions.onPaymentClick();
    }

    public SimpleClickListener(PaymentViewModel.PaymentInteractions paymentInteractions) {
        this.interactions = paymentInteractions;
    }
}
