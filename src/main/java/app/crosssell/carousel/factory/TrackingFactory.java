/*
 * Exposes the module's experiment manager through a raw Provider, so get() returns it as Object.
 */
package app.crosssell.carousel.factory;

import javax.inject.Provider;
import java.util.Objects;

/**
 * Supplies module.getExperimentManager(). A null result fails here with NullPointerException.
 */
public final class TrackingFactory implements Provider {

  private final PromoSectionModule module;

  public TrackingFactory(PromoSectionModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    // Each get() calls the module anew; this class keeps no instance.
    return Objects.requireNonNull(module.getExperimentManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
