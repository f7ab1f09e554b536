/*
 * Supplies the ArFeatureChecker from the module's provideNetworkConfig method. It asks the module
 * on each get and throws NullPointerException on a null result.
 */
package d.a.z.addtocart.di;

import app.ar.ArFeatureChecker;

import java.util.Objects;

import javax.inject.Provider;

public final class XReHelperFactory implements Provider<ArFeatureChecker> {
  private final AddToCartModule module;

  public XReHelperFactory(AddToCartModule module) {
    this.module = module;
  }

  @Override
  public ArFeatureChecker get() {
    return Objects.requireNonNull(module.provideNetworkConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
