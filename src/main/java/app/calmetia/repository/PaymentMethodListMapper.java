package app.calmetia.repository;

import com.eldaza.calmetia.paymentmethods.GetEligiblePaymentMethodsApi;

import d.a.p3.payment.afterpay.AfterpayPaymentMethod;
import d.a.p3.payment.card.CardPaymentMethod;
import app.core.paykit.payment.klarna.KlarnaDirectDebitPaymentMethod;
import app.core.paykit.payment.klarna.KlarnaPayLaterPaymentMethod;
import app.core.paykit.payment.klarna.KlarnaSliceItPaymentMethod;
import app.core.paykit.payment.klarna.KlarnaSofortPaymentMethod;
import app.core.paykit.payment.paypal.BraintreePayPalPaymentMethod;
import d.a.p3.n.paypal.PayPalPaymentMethod;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Function;

import kotlin.text.StringsKt;

/**
 * Turns the eligible payment methods into the app's payment method instances, keeping their order.
 */
public final class PaymentMethodListMapper implements Function<GetEligiblePaymentMethodsApi.Result, List<Object>> {

  public final EligiblePaymentMethodsRepository.Companion repository;

  public PaymentMethodListMapper(EligiblePaymentMethodsRepository.Companion repository) {
    this.repository = repository;
  }

  @Override
  public List<Object> apply(GetEligiblePaymentMethodsApi.Result result) {
    List<Object> paymentMethods = new ArrayList<>();
    for (GetEligiblePaymentMethodsApi.PaymentMethod method : result.getPaymentMethods()) {
      String name = method.getName();
      Object paymentMethod;
      // The first matching branch wins, so the order of these checks decides which instance is
      // chosen when more than one check would match.
      if (StringsKt.equals(name, "New Afterpay -Stripe", true)) {
        paymentMethod = AfterpayPaymentMethod.INSTANCE;
      } else if (StringsKt.equals(name, "New PayPal - Braintree", true)) {
        paymentMethod = BraintreePayPalPaymentMethod.INSTANCE;
      } else if (StringsKt.equals(name, "PayPal", true)) {
        paymentMethod = PayPalPaymentMethod.INSTANCE;
      } else if (StringsKt.equals(name, "Klarna Sofort", true)) {
        paymentMethod = KlarnaSofortPaymentMethod.INSTANCE;
      } else if (StringsKt.equals(name, "Klarna Slice It", true)) {
        paymentMethod = KlarnaSliceItPaymentMethod.INSTANCE;
      } else if (StringsKt.equals(name, "Klarna Pay Later", true)) {
        paymentMethod = KlarnaPayLaterPaymentMethod.INSTANCE;
      } else if (StringsKt.equals(name, "Klarna Direct Debit", true)) {
        paymentMethod = KlarnaDirectDebitPaymentMethod.INSTANCE;
      } else if (StringsKt.startsWith(name, "New Credit Card -", true)) {
        paymentMethod = CardPaymentMethod.INSTANCE;
      } else {
        // unsupported payment methods are skipped
        paymentMethod = null;
      }
      // Names matching no branch are dropped, so the list can be shorter than the input, or empty.
      if (paymentMethod != null) {
        paymentMethods.add(paymentMethod);
      }
    }
    return paymentMethods;
  }
}
