/*
 * Supplies the FeatureTogglesHelper from the module's provideAnalytics method. It asks the module
 * on each get and throws NullPointerException with the fixed message on null.
 */
package d.a.z.addtocart.di;

import app.featuretoggles.FeatureTogglesHelper;

import java.util.Objects;

import javax.inject.Provider;

public final class FeatureTogglesHelperFactory implements Provider<FeatureTogglesHelper> {
  private final AddToCartModule module;

  public FeatureTogglesHelperFactory(AddToCartModule module) {
    this.module = module;
  }

  @Override
  public FeatureTogglesHelper get() {
    return Objects.requireNonNull(module.provideAnalytics(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
