/*
 * Passes the module's inventory store to injection through a raw Provider, so get() returns it as
 * Object.
 */
package app.crosssell.carousel.factory;

import javax.inject.Provider;
import java.util.Objects;

/**
 * Supplies module.getInventoryStore(). A null result fails here with NullPointerException.
 */
public final class DataServiceFactory implements Provider {

  private final PromoSectionModule module;

  public DataServiceFactory(PromoSectionModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    // The store is fetched from the module on every call, never kept.
    return Objects.requireNonNull(module.getInventoryStore(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
