/*
 * Supplies the WayPayFeatures for the payment selection screen. get() resolves the global toggle
 * helper and the selection input, and create wraps them in WayPayFeaturesImpl.
 */
package payment.selection;

import app.featuretoggles.FeatureTogglesHelper;
import app.payment.WayPayFeatures;
import app.payment.WayPayFeaturesImpl;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WayPayTogglesFactory implements Provider<WayPayFeatures> {
  private Provider<FeatureTogglesHelper> featureTogglesHelperProvider;

  private Provider<PaymentSelectionInput> inputProvider;

  public WayPayTogglesFactory(Provider<FeatureTogglesHelper> featureTogglesHelperProvider,
      Provider<PaymentSelectionInput> inputProvider) {
    this.featureTogglesHelperProvider = featureTogglesHelperProvider;
    this.inputProvider = inputProvider;
  }

  @Override
  public WayPayFeatures get() {
    return create(featureTogglesHelperProvider.get(), inputProvider.get());
  }

  // Combines the global feature toggles with this payment session's WayPay status.
  public static WayPayFeatures create(FeatureTogglesHelper featureTogglesHelper,
      PaymentSelectionInput input) {
    // The WayPay status is read from the input's CalmeTia state when the object is created, so
    // each call picks up the status as it is at that moment.
    return new WayPayFeaturesImpl(featureTogglesHelper, input.getCalmeTiaState().getWayPayStatus());
  }
}
