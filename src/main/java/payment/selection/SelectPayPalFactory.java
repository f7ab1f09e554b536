/*
 * Supplies a PayPalSaveAndSelect. get() resolves the screen component and a PayPal selector, and
 * create pairs a PayPal save service from the component with that selector.
 */
package payment.selection;

import d.a.p3.t.paymentapi.PaymentApiFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectPayPalFactory implements Provider<PayPalSaveAndSelect> {
  private Provider<PaymentApiFactory> paymentSelectionScreenComponentProvider;

  // The selector that runs after a save; it is resolved separately and not built from the
  // component here.
  private Provider<PayPalProfileSelector> selectPayPalViaShimOrWayPayProvider;

  public SelectPayPalFactory(Provider<PaymentApiFactory> paymentSelectionScreenComponentProvider,
      Provider<PayPalProfileSelector> selectPayPalViaShimOrWayPayProvider) {
    this.paymentSelectionScreenComponentProvider = paymentSelectionScreenComponentProvider;
    this.selectPayPalViaShimOrWayPayProvider = selectPayPalViaShimOrWayPayProvider;
  }

  @Override
  public PayPalSaveAndSelect get() {
    return create(paymentSelectionScreenComponentProvider.get(), selectPayPalViaShimOrWayPayProvider.get());
  }

  // Combines the component's PayPal save service with the given selector, creating the service
  // on every call.
  public static PayPalSaveAndSelect create(PaymentApiFactory paymentSelectionScreenComponent,
      PayPalProfileSelector selectPayPalViaShimOrWayPay) {
    return new PayPalSaveAndSelect(paymentSelectionScreenComponent.createPayPalSaveService(), selectPayPalViaShimOrWayPay);
  }
}
