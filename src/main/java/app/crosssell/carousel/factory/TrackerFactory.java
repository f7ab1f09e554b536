/*
 * Exposes the module's analytics wrapper through a raw Provider, typed as Object on return.
 */
package app.crosssell.carousel.factory;

import javax.inject.Provider;
import java.util.Objects;

/**
 * Supplies module.getAnalyticsWrapper(). A null result fails here with NullPointerException.
 */
public final class TrackerFactory implements Provider {

  private final PromoSectionModule module;

  public TrackerFactory(PromoSectionModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    // The module is asked each time get() runs, so any sharing of the wrapper is the module's
    // choice.
    return Objects.requireNonNull(module.getAnalyticsWrapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
