/*
 * Extracts the payment options held by a PaymentOptionsFromPlatform value as a stateless RxJava
 * map step. Input of any other type fails the cast.
 */
package app.payment;

import payment.options.platform.PaymentOptionsFromPlatform;
import io.reactivex.functions.Function;

public final class PaymentOptionsMapper implements Function {
    public static final PaymentOptionsMapper INSTANCE = new PaymentOptionsMapper();

    @Override
    public final Object apply(Object obj) {
        PaymentOptionsFromPlatform paymentOptionsFromPlatform = (PaymentOptionsFromPlatform) obj;
        return paymentOptionsFromPlatform.getPaymentOptions();
    }
}
