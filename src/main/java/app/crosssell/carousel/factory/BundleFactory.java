/*
 * Supplies the SectionItem returned by PromoSectionModule.getBundle() through the javax.inject
 * Provider interface, and throws NullPointerException whenever the module returns null.
 */
package app.crosssell.carousel.factory;

import java.util.Objects;

import app.section.SectionContract.SectionItem;
import javax.inject.Provider;

public final class BundleFactory implements Provider
{
  private final PromoSectionModule module;

  public BundleFactory(PromoSectionModule module)
  {
    this.module = module;
  }

  @Override
  public Object get()
  {
    SectionItem bundle = this.module.getBundle();
    Objects.requireNonNull(bundle, "Cannot return null from a non-@Nullable @Provides method");
    return bundle;
  }
}
