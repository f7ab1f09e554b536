/*
 * Bridges the module's computation scheduler into injection as a raw Provider, so get() hands back
 * a plain Object.
 */
package app.crosssell.carousel.factory;

import javax.inject.Provider;
import java.util.Objects;

/**
 * Supplies module.getComputationScheduler(). A null scheduler fails here with NullPointerException.
 */
public final class ComputeThreadFactory implements Provider {

  private final PromoSectionModule module;

  public ComputeThreadFactory(PromoSectionModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    // Nothing is cached: each get() calls the module again.
    return Objects.requireNonNull(module.getComputationScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
