/*
 * Supplies whatever module.getDispatcher() returns, which the section component stores as its
 * LocaleManager; a null return throws a NullPointerException with a fixed message.
 */
package d.a.z.pb.productoverview2;

import java.util.Objects;

import javax.inject.Provider;

public final class LocaleManagerFactory implements Provider {
  private final ProductOverviewSectionModule module;

  public LocaleManagerFactory(ProductOverviewSectionModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return Objects.requireNonNull(module.getDispatcher(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
