/*
 * Wraps platform payment options into a CardPaymentTokenDataModel by direct construction, taking
 * the type PaymentOptionsExtractor returns. The stateless INSTANCE serves all callers, and a null
 * input fails the parameter check.
 */
package app.payment.card;

import app.commerce.models.PaymentOptionsFromPlatform;
import app.payment.onboarding.PaymentToken;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentOptionsMapper implements Function<PaymentOptionsFromPlatform, PaymentToken.CardPaymentTokenDataModel> {
    public static final PaymentOptionsMapper INSTANCE = new PaymentOptionsMapper();

    @Override
    public PaymentToken.CardPaymentTokenDataModel apply(PaymentOptionsFromPlatform paymentOptionsFromPlatform) {
        Intrinsics.checkNotNullParameter(paymentOptionsFromPlatform, "paymentOptionsFromPlatform");
        return new PaymentToken.CardPaymentTokenDataModel(paymentOptionsFromPlatform);
    }
}
