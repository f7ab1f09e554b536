/*
 * Supplies the section item from module.getBundle(), throwing a NullPointerException with a fixed
 * message if the module returns null.
 */
package d.a.z.pb.productoverview2;

import java.util.Objects;

import javax.inject.Provider;

public final class BundleFactory implements Provider {
  private final ProductOverviewSectionModule module;

  public BundleFactory(ProductOverviewSectionModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return Objects.requireNonNull(module.getBundle(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
