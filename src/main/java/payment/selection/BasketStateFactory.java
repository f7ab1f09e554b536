/*
 * Supplies a CreditCardProfileSelector for the payment selection screen. get() resolves all six
 * providers and delegates to create. That method asks the component for the payment session whose
 * id comes from the input's CalmeTia state, then wraps the session with the basket requests,
 * WayPay toggles, tracking token and network config in a CreditCardWayPaySelector.
 */
package payment.selection;

import app.tracking.TransactionToken;
import app.network.NetworkConfig2;
import d.a.p3.t.paymentapi.PaymentApiFactory;
import app.payment.WayPayFeatures;

import com.eldaza.models.retrofit.networkcalls.BasketRequests;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BasketStateFactory implements Provider<CreditCardProfileSelector> {
  // The component that holds payment sessions; it is queried by session id each time create runs.
  private Provider<PaymentApiFactory> paymentSelectionScreenComponentProvider;

  private Provider<PaymentSelectionInput> inputProvider;

  private Provider<WayPayFeatures> wayPayTogglesProvider;

  private Provider<BasketRequests> basketRequestsProvider;

  private Provider<NetworkConfig2> networkConfigProvider;

  private Provider<TransactionToken> trackingInfoProvider;

  public BasketStateFactory(Provider<PaymentApiFactory> paymentSelectionScreenComponentProvider,
      Provider<PaymentSelectionInput> inputProvider, Provider<WayPayFeatures> wayPayTogglesProvider,
      Provider<BasketRequests> basketRequestsProvider, Provider<NetworkConfig2> networkConfigProvider,
      Provider<TransactionToken> trackingInfoProvider) {
    this.paymentSelectionScreenComponentProvider = paymentSelectionScreenComponentProvider;
    this.inputProvider = inputProvider;
    this.wayPayTogglesProvider = wayPayTogglesProvider;
    this.basketRequestsProvider = basketRequestsProvider;
    this.networkConfigProvider = networkConfigProvider;
    this.trackingInfoProvider = trackingInfoProvider;
  }

  @Override
  public CreditCardProfileSelector get() {
    // Providers are resolved in field order, and a new selector is built on every call.
    return create(paymentSelectionScreenComponentProvider.get(), inputProvider.get(), wayPayTogglesProvider.get(), basketRequestsProvider.get(), networkConfigProvider.get(), trackingInfoProvider.get());
  }

  // Builds the credit-card selector over the checkout's payment session, and a null session
  // throws NullPointerException. The CreditCardWayPaySelector constructor takes basketRequests
  // first and networkConfig last, unlike this method's parameters, so keep them matched.
  public static CreditCardProfileSelector create(
      PaymentApiFactory paymentSelectionScreenComponent, PaymentSelectionInput input,
      WayPayFeatures wayPayToggles, BasketRequests basketRequests, NetworkConfig2 networkConfig,
      TransactionToken trackingInfo) {
    // The session lookup runs while the arguments are evaluated, before the selector constructor,
    // so each create call queries the component again.
    return new CreditCardWayPaySelector(basketRequests, paymentSelectionScreenComponent.getPaymentSession(input.getCalmeTiaState().getPaymentSession().getId()), wayPayToggles, trackingInfo, networkConfig);
  }
}
