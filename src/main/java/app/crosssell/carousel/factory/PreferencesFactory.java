/*
 * Makes the module's preferences available through a raw Provider, so get() returns them as
 * Object.
 */
package app.crosssell.carousel.factory;

import javax.inject.Provider;
import java.util.Objects;

/**
 * Supplies module.getPreferences(). A null result fails here with NullPointerException.
 */
public final class PreferencesFactory implements Provider {

  private final PromoSectionModule module;

  public PreferencesFactory(PromoSectionModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    // No caching: the module is called on every get().
    return Objects.requireNonNull(module.getPreferences(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
