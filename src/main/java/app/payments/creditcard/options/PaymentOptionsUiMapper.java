/*
 * Wraps each platform payment options object in a new CardPaymentTokenDataModel for use as an
 * RxJava map step. A single shared instance serves every call.
 */
package app.payments.creditcard.options;

import app.commerce.models.PaymentOptionsFromPlatform;
import app.payment.onboarding.PaymentToken.CardPaymentTokenDataModel;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentOptionsUiMapper implements Function<PaymentOptionsFromPlatform, CardPaymentTokenDataModel> {
    public static final PaymentOptionsUiMapper INSTANCE = new PaymentOptionsUiMapper();

    @Override // io.reactivex.functions.Function
    public final CardPaymentTokenDataModel apply(PaymentOptionsFromPlatform paymentOptionsFromPlatform) {
        // A null input is rejected before wrapping.
        Intrinsics.checkNotNullParameter(paymentOptionsFromPlatform, "paymentOptionsFromPlatform");
        return new CardPaymentTokenDataModel(paymentOptionsFromPlatform);
    }
}
