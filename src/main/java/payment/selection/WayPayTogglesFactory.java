package payment.selection;

import app.core.featuretoggles.FeatureTogglesHelper;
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

  @Override
  public WayPayFeatures get() {
    return create(featureTogglesHelperProvider.get(), inputProvider.get());
  }

  // Combines the global feature toggles with this checkout session's config. A null checkout
  // session throws NullPointerException before construction.
  public static WayPayFeatures create(FeatureTogglesHelper featureTogglesHelper,
      PaymentSelectionInput input) {
    return new WayPayFeaturesImpl(featureTogglesHelper, input.getCheckoutSession().getWayPayConfig());
  }
}
