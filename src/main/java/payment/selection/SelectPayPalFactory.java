package payment.selection;

import d.a.p3.t.paymentapi.PaymentApiFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectPayPalFactory implements Provider<PayPalSaveState> {
  private Provider<PaymentApiFactory> paymentSelectionScreenComponentProvider;

  private Provider<PayPalProfileSelector> selectPayPalViaShimOrWayPayProvider;

  @Override
  public PayPalSaveState get() {
    return create(paymentSelectionScreenComponentProvider.get(), selectPayPalViaShimOrWayPayProvider.get());
  }

  // Combines the component's PayPal save repository with the given selector, fetching the
  // repository on every call.
  public static PayPalSaveState create(PaymentApiFactory paymentSelectionScreenComponent,
      PayPalProfileSelector selectPayPalViaShimOrWayPay) {
    return new PayPalSaveState(paymentSelectionScreenComponent.payPalSaveRepository(), selectPayPalViaShimOrWayPay);
  }
}
