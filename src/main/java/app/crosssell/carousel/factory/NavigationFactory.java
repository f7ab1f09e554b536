/*
 * Exposes the module's lifecycle provider through a raw Provider, so callers receive it as Object.
 */
package app.crosssell.carousel.factory;

import javax.inject.Provider;
import java.util.Objects;

/**
 * Supplies module.getLifecycleProvider(). A null result fails here with NullPointerException.
 */
public final class NavigationFactory implements Provider {

  private final PromoSectionModule module;

  public NavigationFactory(PromoSectionModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    // The module is consulted on every get(); this class stores no result.
    return Objects.requireNonNull(module.getLifecycleProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
