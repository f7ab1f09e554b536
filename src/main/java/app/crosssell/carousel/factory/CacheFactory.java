/*
 * Exposes the module's cache manager as a raw Provider, so callers get an Object and must cast it
 * themselves.
 */
package app.crosssell.carousel.factory;

import javax.inject.Provider;
import java.util.Objects;

/**
 * Supplies module.getCacheManager(). A null result fails here with NullPointerException.
 */
public final class CacheFactory implements Provider {

  private final PromoSectionModule module;

  public CacheFactory(PromoSectionModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    // Calls the module on every get(); nothing is cached here.
    return Objects.requireNonNull(module.getCacheManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
