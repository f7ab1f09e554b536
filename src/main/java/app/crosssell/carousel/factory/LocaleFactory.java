/*
 * Exposes the module's locale to injection as a raw Provider, typed as Object on return.
 */
package app.crosssell.carousel.factory;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Supplies module.getLocale(). A null locale fails here with NullPointerException.
 */
public final class LocaleFactory implements Provider {

  private final PromoSectionModule module;

  public LocaleFactory(PromoSectionModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    // The module is asked on every get(); nothing is stored here.
    return Objects.requireNonNull(module.getLocale(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
