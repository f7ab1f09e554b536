/*
 * Supplies a PaymentOptionFactory, which is always an AfterpayOption. get() resolves the selection
 * input, price formatter, resources and locale manager, and create passes them to the
 * AfterpayOption constructor.
 */
package payment.selection;

import android.content.res.Resources;

import app.locale.LocaleManager;
import d.a.c0.a.a.payment.options.PaymentOptionFactory;
import d.a.c0.a.a.payment.options.impl.AfterpayOption;
import app.price.PriceFormatter;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentMethodFactoryFactory implements Provider<PaymentOptionFactory> {
  // The selection input that the option receives as its last constructor argument.
  private Provider<PaymentSelectionInput> paymentSelectionInputProvider;

  private Provider<PriceFormatter> priceFormatterProvider;

  private Provider<Resources> resourcesProvider;

  private Provider<LocaleManager> localeManagerProvider;

  public PaymentMethodFactoryFactory(Provider<PaymentSelectionInput> paymentSelectionInputProvider,
      Provider<PriceFormatter> priceFormatterProvider, Provider<Resources> resourcesProvider,
      Provider<LocaleManager> localeManagerProvider) {
    this.paymentSelectionInputProvider = paymentSelectionInputProvider;
    this.priceFormatterProvider = priceFormatterProvider;
    this.resourcesProvider = resourcesProvider;
    this.localeManagerProvider = localeManagerProvider;
  }

  @Override
  public PaymentOptionFactory get() {
    // Each call builds a new AfterpayOption from freshly resolved values.
    return create(paymentSelectionInputProvider.get(), priceFormatterProvider.get(), resourcesProvider.get(), localeManagerProvider.get());
  }

  public static PaymentOptionFactory create(PaymentSelectionInput paymentSelectionInput,
      PriceFormatter priceFormatter, Resources resources, LocaleManager localeManager) {
    // The constructor takes the locale manager first and the selection input last, the reverse of
    // this method's parameter order, so keep the positions matched.
    return new AfterpayOption(localeManager, priceFormatter, resources, paymentSelectionInput);
  }
}
