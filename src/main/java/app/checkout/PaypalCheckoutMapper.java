/*
 * Stateless mapper that builds a PayPalCheckoutDataModel from the WFPaypalCheckout payload of a
 * WFResponse. Its output is the type PayPalCheckoutSuccessConsumer accepts.
 */
package app.checkout;

import com.eldaza.models.responses.WFPaypalCheckout;
import com.eldaza.models.responses.WFResponse;

import app.basket.shipments.PayPalCheckoutDataModel;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class PaypalCheckoutMapper implements Function<WFResponse<WFPaypalCheckout>, PayPalCheckoutDataModel> {
    public static final PaypalCheckoutMapper INSTANCE = new PaypalCheckoutMapper();

    @Override
    public final PayPalCheckoutDataModel apply(WFResponse<WFPaypalCheckout> wFResponse) {
        // Reading the companion makes sure CheckoutRepository2 is initialized.
        CheckoutRepository2.Companion companion = CheckoutRepository2.Companion;
        Intrinsics.checkNotNullParameter(wFResponse, "it");
        // The payload is cast and wrapped in a new model on every call. Only the envelope is
        // null-checked, so the payload reaches the model constructor without a check.
        return new PayPalCheckoutDataModel((WFPaypalCheckout) wFResponse.response);
    }
}
