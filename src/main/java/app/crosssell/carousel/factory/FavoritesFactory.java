/*
 * Exposes the module's SKU provider to injection as a raw Provider, so get() returns Object.
 */
package app.crosssell.carousel.factory;

import javax.inject.Provider;
import java.util.Objects;

/**
 * Supplies module.getSkuProvider(). A null result fails here with NullPointerException.
 */
public final class FavoritesFactory implements Provider {

  private final PromoSectionModule module;

  public FavoritesFactory(PromoSectionModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    // The module is called afresh on every get(); this class keeps nothing.
    return Objects.requireNonNull(module.getSkuProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
