/*
 * Makes the module's config provider available to injection; the raw Provider type means get()
 * returns Object for the caller to cast.
 */
package app.crosssell.carousel.factory;

import javax.inject.Provider;
import java.util.Objects;

/**
 * Supplies module.getConfigProvider(). A null result fails here with NullPointerException.
 */
public final class ConfigurationFactory implements Provider {

  private final PromoSectionModule module;

  public ConfigurationFactory(PromoSectionModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    // The module is asked on every get().
    return Objects.requireNonNull(module.getConfigProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
