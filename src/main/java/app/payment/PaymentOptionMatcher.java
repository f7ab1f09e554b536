/*
 * Picks the platform payment option that belongs to the payment method given at construction, from
 * a list of options, for use as an RxJava map step.
 */
package app.payment;

import payment.options.platform.PaymentOptionsFromPlatform;
import d.a.p3.payment.PaymentMethod;
import io.reactivex.functions.Function;
import java.util.List;
import java.util.NoSuchElementException;

public final class PaymentOptionMatcher implements Function {
    public final PaymentMethod paymentMethod;

    public PaymentOptionMatcher(PaymentMethod paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    @Override
    public final Object apply(Object obj) {
        Iterable options = (List) obj;
        // First option whose payment method id equals the selected payment method's id
        for (PaymentOptionsFromPlatform option : (Iterable<PaymentOptionsFromPlatform>) options) {
            Integer paymentMethodId = option.getPaymentMethodId();
            int id = paymentMethod.getId();
            // An option with a null payment method id never matches. An empty list, or one with no
            // match, ends at the exception below.
            if (paymentMethodId != null && paymentMethodId.intValue() == id) {
                return option;
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }
}
