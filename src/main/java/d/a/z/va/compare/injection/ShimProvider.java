/*
 * Supplies the ProductDetailsCallbacks from the module's provideProductScreenEventLogger(),
 * failing with NullPointerException on null.
 */
package d.a.z.va.compare.injection;

import app.product.details.ProductDetailsCallbacks;

import java.util.Objects;

import javax.inject.Provider;

public final class ShimProvider implements Provider {
  private final PDPCompareSectionModule module;

  public ShimProvider(PDPCompareSectionModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    // Called once per component, since the component wraps this provider in DoubleCheck and
    // exposes it through callbacks().
    ProductDetailsCallbacks callbacks = module.provideProductScreenEventLogger();
    Objects.requireNonNull(callbacks, "Cannot return null from a non-@Nullable @Provides method");
    return callbacks;
  }
}
