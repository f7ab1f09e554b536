package payment.selection;

import d.a.p3.t.paymentapi.PaymentApiFactory;
import app.payment.WayPayFeatures;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WayPayStateFactory implements Provider<WayPaySelector> {
  private Provider<PaymentApiFactory> paymentSelectionScreenComponentProvider;

  private Provider<PaymentSelectionInput> inputProvider;

  private Provider<WayPayFeatures> wayPayTogglesProvider;

  @Override
  public WayPaySelector get() {
    return create(paymentSelectionScreenComponentProvider.get(), inputProvider.get(), wayPayTogglesProvider.get());
  }

  // The basket repository is keyed by the checkout session's basket id, so a null session or
  // basket throws NullPointerException here.
  public static WayPaySelector create(PaymentApiFactory paymentSelectionScreenComponent,
      PaymentSelectionInput input, WayPayFeatures wayPayToggles) {
    return new WayPaySelectorImpl(paymentSelectionScreenComponent.wayPayRepository(), paymentSelectionScreenComponent.basketRepository(input.getCheckoutSession().getBasket().getId()), wayPayToggles);
  }
}
