/*
 * Turns the eligible-payment-methods API result into a list of app payment method singletons, for
 * use as an RxJava Function. Each entry's name is compared, in a fixed order, against known labels
 * without regard to case, and card methods match by prefix. Names that match nothing are dropped,
 * so the output keeps the input order but can be shorter than the input.
 */
package app.calmetia.repository;

import com.eldaza.calmetia.paymentmethods.GetEligiblePaymentMethodsApi;

import d.a.p3.payment.PaymentMethod;
import d.a.p3.payment.afterpay.AfterpayPaymentMethod;
import d.a.p3.payment.card.CardPaymentMethod;
import d.a.p3.n.reserved.ReservedPaymentMethod47;
import d.a.p3.n.reserved.ReservedPaymentMethod48;
import d.a.p3.n.reserved.ReservedPaymentMethod49;
import d.a.p3.n.reserved.ReservedPaymentMethod46;
import d.a.p3.n.paypal.PayPalPaymentMethod;
import d.a.p3.n.paypal.ReservedPaymentMethod7;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Function;

import kotlin.text.StringsKt;

public final class PaymentMethodListMapper implements Function<GetEligiblePaymentMethodsApi.Result, List<PaymentMethod>> {

  public final EligiblePaymentMethodsRepository.Companion repository;

  public PaymentMethodListMapper(EligiblePaymentMethodsRepository.Companion repository) {
    this.repository = repository;
  }

  @Override
  public List<PaymentMethod> apply(GetEligiblePaymentMethodsApi.Result result) {
    // A new mutable list is built on each call, so an empty eligible list gives an empty result
    // rather than null.
    List<PaymentMethod> paymentMethods = new ArrayList<>();
    // Entries are handled in API order, and nothing removes duplicates, so a name that appears
    // twice adds the same singleton twice.
    for (GetEligiblePaymentMethodsApi.EligiblePaymentMethod method : result.getEligiblePaymentMethods()) {
      String name = method.getPaymentMethod();
      PaymentMethod paymentMethod;
      // StringsKt.equals with ignoreCase true compares without regard to case, so "paypal" or
      // "PAYPAL" also lands in the "PayPal" branch further down.
      if (StringsKt.equals(name, "New Afterpay -Stripe", true)) {
        paymentMethod = AfterpayPaymentMethod.INSTANCE;
      } else if (StringsKt.equals(name, "New PayPal - Braintree", true)) {
        paymentMethod = PayPalPaymentMethod.INSTANCE;
      } else if (StringsKt.equals(name, "PayPal", true)) {
        paymentMethod = ReservedPaymentMethod7.INSTANCE;
      } else if (StringsKt.equals(name, "Klarna Sofort", true)) {
        paymentMethod = ReservedPaymentMethod46.INSTANCE;
      } else if (StringsKt.equals(name, "Klarna Slice It", true)) {
        paymentMethod = ReservedPaymentMethod49.INSTANCE;
      } else if (StringsKt.equals(name, "Klarna Pay Later", true)) {
        paymentMethod = ReservedPaymentMethod48.INSTANCE;
      } else if (StringsKt.equals(name, "Klarna Direct Debit", true)) {
        paymentMethod = ReservedPaymentMethod47.INSTANCE;
      } else if (StringsKt.startsWith(name, "New Credit Card -", true)) {
        paymentMethod = CardPaymentMethod.INSTANCE;
      } else {
        // unsupported payment methods are skipped
        paymentMethod = null;
      }
      if (paymentMethod != null) {
        paymentMethods.add(paymentMethod);
      }
    }
    return paymentMethods;
  }
}
