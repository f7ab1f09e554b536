/*
 * Exposes the module's main scheduler to injection through a raw Provider, so get() returns
 * Object.
 */
package app.crosssell.carousel.factory;

import javax.inject.Provider;
import java.util.Objects;

/**
 * Supplies module.getMainScheduler(). A null scheduler fails here with NullPointerException.
 */
public final class MainThreadFactory implements Provider {

  private final PromoSectionModule module;

  public MainThreadFactory(PromoSectionModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    // Each call goes back to the module; no scheduler is kept here.
    return Objects.requireNonNull(module.getMainScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
