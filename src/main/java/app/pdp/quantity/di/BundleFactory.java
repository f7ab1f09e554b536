/*
 * Supplies the section item by delegating to the module's provideBundle and throwing a
 * NullPointerException on a null result, so the owner lookup never receives null.
 */
package app.pdp.quantity.di;

import app.section.SectionContract.SectionItem;

import java.util.Objects;

import javax.inject.Provider;

public final class BundleFactory implements Provider<SectionItem> {
  private final QuantitySectionModule module;

  public BundleFactory(QuantitySectionModule module) {
    this.module = module;
  }

  @Override
  public SectionItem get() {
    SectionItem bundle = module.provideBundle();
    Objects.requireNonNull(bundle, "Cannot return null from a non-@Nullable @Provides method");
    return bundle;
  }
}
