/*
 * Supplies the map from PaymentMethod class to ProfileItemMapper for saved profiles. get()
 * resolves the screen component and the selection input, and createFactories asks the component to
 * build the registry for the input's order total.
 */
package payment.selection;

import d.a.p3.t.paymentapi.PaymentApiFactory;
import d.a.p3.payment.PaymentMethod;
import d.a.p3.payment.ProfileItemMapper;

import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SavedProfileItemFactoriesFactory implements Provider<Map<Class<? extends PaymentMethod>, ProfileItemMapper>> {
  // The component that builds the registry.
  private Provider<PaymentApiFactory> paymentSelectionScreenComponentProvider;

  // Only its order total is read here.
  private Provider<PaymentSelectionInput> paymentSelectionInputProvider;

  public SavedProfileItemFactoriesFactory(Provider<PaymentApiFactory> paymentSelectionScreenComponentProvider,
      Provider<PaymentSelectionInput> paymentSelectionInputProvider) {
    this.paymentSelectionScreenComponentProvider = paymentSelectionScreenComponentProvider;
    this.paymentSelectionInputProvider = paymentSelectionInputProvider;
  }

  @Override
  public Map<Class<? extends PaymentMethod>, ProfileItemMapper> get() {
    // A new registry is requested on every call, with the order total as it stands at that moment.
    return createFactories(paymentSelectionScreenComponentProvider.get(), paymentSelectionInputProvider.get());
  }

  // Builds a map keyed by PaymentMethod class for the input's order total. The component decides
  // which entries it holds, not this method.
  public static Map<Class<? extends PaymentMethod>, ProfileItemMapper> createFactories(
      PaymentApiFactory paymentSelectionScreenComponent,
      PaymentSelectionInput paymentSelectionInput) {
    return paymentSelectionScreenComponent.buildPaymentMethodRegistry(paymentSelectionInput.getOrderTotal());
  }
}
