package payment.selection;

import d.a.p3.t.paymentapi.PaymentApiFactory;
import d.a.p3.payment.PaymentMethod2;
import d.a.p3.payment.ProfileItemMapper;

import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SavedProfileItemFactoriesFactory implements Provider<Map<Class<? extends PaymentMethod2>, ProfileItemMapper>> {
  private Provider<PaymentApiFactory> paymentSelectionScreenComponentProvider;

  private Provider<PaymentSelectionInput> paymentSelectionInputProvider;

  @Override
  public Map<Class<? extends PaymentMethod2>, ProfileItemMapper> get() {
    return createFactories(paymentSelectionScreenComponentProvider.get(), paymentSelectionInputProvider.get());
  }

  // Builds a map keyed by PaymentMethod2 class from the input's saved profile options. The
  // component decides which entries it holds, not this method.
  public static Map<Class<? extends PaymentMethod2>, ProfileItemMapper> createFactories(
      PaymentApiFactory paymentSelectionScreenComponent,
      PaymentSelectionInput paymentSelectionInput) {
    return paymentSelectionScreenComponent.savedProfileItemFactories(paymentSelectionInput.getSavedProfileOptions());
  }
}
