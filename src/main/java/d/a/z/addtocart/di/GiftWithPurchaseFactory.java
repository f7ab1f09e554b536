/*
 * Turns the ENABLE_GIFT_WITH_PURCHASE feature toggle into a Boolean by taking the helper from its
 * provider and reading the first value of the toggle stream.
 */
package d.a.z.addtocart.di;

import app.featuretoggles.FeatureToggleKey;
import app.featuretoggles.FeatureTogglesHelper;

import java.util.Objects;

import javax.inject.Provider;

public final class GiftWithPurchaseFactory implements Provider<Boolean> {
  private final AddToCartModule module;

  private final Provider<FeatureTogglesHelper> featureTogglesHelperProvider;

  public GiftWithPurchaseFactory(AddToCartModule module,
      Provider<FeatureTogglesHelper> featureTogglesHelperProvider) {
    this.module = module;
    this.featureTogglesHelperProvider = featureTogglesHelperProvider;
  }

  @Override
  public Boolean get() {
    // The helper is fetched on every get; in the component it comes from a memoized provider, so
    // it is the shared instance.
    FeatureTogglesHelper featureTogglesHelper = featureTogglesHelperProvider.get();
    // Blocks until the toggle's first value is available.
    Boolean enabled = (Boolean) featureTogglesHelper.getToggleValueAsObservable(FeatureToggleKey.ENABLE_GIFT_WITH_PURCHASE).blockingFirst();
    // The cast above throws ClassCastException for a non-Boolean value, and an empty stream makes
    // blockingFirst throw NoSuchElementException.
    return Objects.requireNonNull(enabled, "Cannot return null from a non-@Nullable @Provides method");
  }
}
