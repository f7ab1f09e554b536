/*
 * Callable that returns the identifying string of one payment profile: the profile id for PayPal
 * and the token id for a credit card. Any other profile type raises IllegalStateException.
 */
package payment.selection;

import d.a.p3.payment.PaymentProfile;
import d.a.p3.payment.card.CreditCardPaymentProfile;
import d.a.p3.n.paypal.PayPalPaymentProfile;

import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentProfileDescriptorCallable implements Callable<Object> {
  public final PaymentProfile paymentProfile;

  public PaymentProfileDescriptorCallable(PaymentProfile paymentProfile) {
    this.paymentProfile = paymentProfile;
  }

  @Override
  public Object call() {
    PaymentProfile paymentProfile = this.paymentProfile;
    String token;
    if (paymentProfile instanceof PayPalPaymentProfile) {
      token = ((PayPalPaymentProfile) paymentProfile).getProfileId();
    } else {
      if (!(paymentProfile instanceof CreditCardPaymentProfile)) {
        // Afterpay profiles end up here, and so does a null profile, because instanceof is false
        // for null; a null profile gives the message "Unsupported payment profile null".
        throw new IllegalStateException("Unsupported payment profile " + paymentProfile);
      }
      token = ((CreditCardPaymentProfile) paymentProfile).getTokenId();
      // A card profile with a null token id makes checkNotNull throw NullPointerException, while
      // the PayPal branch returns its profile id without this check.
      Intrinsics.checkNotNull(token);
    }
    return token;
  }
}
