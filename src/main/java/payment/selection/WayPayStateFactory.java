/*
 * Supplies an AfterpaySelector. get() resolves the component, the selection input and the WayPay
 * toggles, and create builds an AfterpayWayPaySelector from the component's Afterpay select
 * service, the session looked up by the input's session id, and the toggles.
 */
package payment.selection;

import d.a.p3.t.paymentapi.PaymentApiFactory;
import app.payment.WayPayFeatures;
import app.payment.methods.selection.AfterpaySelector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WayPayStateFactory implements Provider<AfterpaySelector> {
  // The component that supplies the select service and the session.
  private Provider<PaymentApiFactory> paymentSelectionScreenComponentProvider;

  private Provider<PaymentSelectionInput> inputProvider;

  private Provider<WayPayFeatures> wayPayTogglesProvider;

  public WayPayStateFactory(Provider<PaymentApiFactory> paymentSelectionScreenComponentProvider,
      Provider<PaymentSelectionInput> inputProvider,
      Provider<WayPayFeatures> wayPayTogglesProvider) {
    this.paymentSelectionScreenComponentProvider = paymentSelectionScreenComponentProvider;
    this.inputProvider = inputProvider;
    this.wayPayTogglesProvider = wayPayTogglesProvider;
  }

  @Override
  public AfterpaySelector get() {
    return create(paymentSelectionScreenComponentProvider.get(), inputProvider.get(), wayPayTogglesProvider.get());
  }

  // The session patcher is keyed by the checkout's payment session id, so a null session throws
  // NullPointerException here.
  public static AfterpaySelector create(PaymentApiFactory paymentSelectionScreenComponent,
      PaymentSelectionInput input, WayPayFeatures wayPayToggles) {
    // Arguments are evaluated left to right, so the Afterpay select service is created before the
    // session lookup that may throw.
    return new AfterpayWayPaySelector(paymentSelectionScreenComponent.createAfterpaySelectService(), paymentSelectionScreenComponent.getPaymentSession(input.getCalmeTiaState().getPaymentSession().getId()), wayPayToggles);
  }
}
