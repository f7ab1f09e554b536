/*
 * Supplies the SectionItem bundle from the module's getBundle method and fails with
 * NullPointerException on null. The component memoizes it, so every owner lookup reuses one
 * bundle.
 */
package d.a.z.addtocart.di;

import app.section.SectionContract.SectionItem;

import java.util.Objects;

import javax.inject.Provider;

public final class BundleFactory implements Provider<SectionItem> {
  private final AddToCartModule module;

  public BundleFactory(AddToCartModule module) {
    this.module = module;
  }

  @Override
  public SectionItem get() {
    return Objects.requireNonNull(module.getBundle(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
