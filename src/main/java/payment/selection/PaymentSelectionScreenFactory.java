/*
 * Supplies the PayPal billing agreement gateway for the payment selection screen. get() resolves
 * the screen component and the fragment, and createScreen asks the component to build the gateway
 * for a FragmentContext that wraps that fragment.
 */
package payment.selection;

import d.a.p3.t.paymentapi.PaymentApiFactory;
import d.a.calmetia.di.ViewContext;
import app.payment.paypal.PayPalBillingAgreementGateway;

import com.eldaza.payment.profiles.list.PaymentSelectionFragment;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentSelectionScreenFactory implements Provider<PayPalBillingAgreementGateway> {
  // The fragment whose context each gateway is created for.
  private Provider<PaymentSelectionFragment> fragmentProvider;

  private Provider<PaymentApiFactory> paymentSelectionScreenComponentProvider;

  public PaymentSelectionScreenFactory(Provider<PaymentSelectionFragment> fragmentProvider,
      Provider<PaymentApiFactory> paymentSelectionScreenComponentProvider) {
    this.fragmentProvider = fragmentProvider;
    this.paymentSelectionScreenComponentProvider = paymentSelectionScreenComponentProvider;
  }

  @Override
  public PayPalBillingAgreementGateway get() {
    return createScreen(paymentSelectionScreenComponentProvider.get(), fragmentProvider.get());
  }

  // The gateway is built on the given fragment's context. get() fetches the component before the
  // fragment.
  public static PayPalBillingAgreementGateway createScreen(
      PaymentApiFactory paymentSelectionScreenComponent, PaymentSelectionFragment fragment) {
    // A new FragmentContext wrapper is made on every call, so no two gateways share one, even for
    // the same fragment.
    return paymentSelectionScreenComponent.createPayPalBillingAgreement(new ViewContext.FragmentContext(fragment));
  }
}
