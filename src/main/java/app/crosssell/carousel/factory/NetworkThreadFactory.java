/*
 * Exposes the module's I/O scheduler to injection as a raw Provider, returned as Object.
 */
package app.crosssell.carousel.factory;

import javax.inject.Provider;
import java.util.Objects;

/**
 * Supplies module.getIoScheduler(). A null scheduler fails here with NullPointerException.
 */
public final class NetworkThreadFactory implements Provider {

  private final PromoSectionModule module;

  public NetworkThreadFactory(PromoSectionModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    // Every get() calls the module again; whether the same scheduler comes back is up to the
    // module.
    return Objects.requireNonNull(module.getIoScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
