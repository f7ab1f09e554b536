/*
 * Supplies a PayPalProfileSelector. get() resolves the component, the selection input and the
 * WayPay toggles, then delegates to create. That method builds a PayPalWayPaySelector from the
 * component's PayPal select service, the payment session looked up by the input's session id, and
 * the toggles.
 */
package payment.selection;

import d.a.p3.t.paymentapi.PaymentApiFactory;
import app.payment.WayPayFeatures;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OtherPaymentStateFactory implements Provider<PayPalProfileSelector> {
  private Provider<PaymentApiFactory> paymentSelectionScreenComponentProvider;

  private Provider<PaymentSelectionInput> inputProvider;

  private Provider<WayPayFeatures> wayPayTogglesProvider;

  public OtherPaymentStateFactory(Provider<PaymentApiFactory> paymentSelectionScreenComponentProvider,
      Provider<PaymentSelectionInput> inputProvider, Provider<WayPayFeatures> wayPayTogglesProvider) {
    this.paymentSelectionScreenComponentProvider = paymentSelectionScreenComponentProvider;
    this.inputProvider = inputProvider;
    this.wayPayTogglesProvider = wayPayTogglesProvider;
  }

  @Override
  public PayPalProfileSelector get() {
    return create(paymentSelectionScreenComponentProvider.get(), inputProvider.get(), wayPayTogglesProvider.get());
  }

  // The selector uses the component's PayPal select service and the patcher of the checkout's
  // payment session. A missing session throws NullPointerException.
  public static PayPalProfileSelector create(PaymentApiFactory paymentSelectionScreenComponent,
      PaymentSelectionInput input, WayPayFeatures wayPayToggles) {
    // Java evaluates arguments left to right, so the PayPal select service is created before the
    // session lookup and is still created when that lookup throws.
    return new PayPalWayPaySelector(paymentSelectionScreenComponent.createPayPalSelectService(), paymentSelectionScreenComponent.getPaymentSession(input.getCalmeTiaState().getPaymentSession().getId()), wayPayToggles);
  }
}
