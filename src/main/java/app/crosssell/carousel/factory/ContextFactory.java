/*
 * Hands the module's context to injection through a raw Provider, so the value arrives typed as
 * Object.
 */
package app.crosssell.carousel.factory;

import javax.inject.Provider;
import java.util.Objects;

/**
 * Supplies module.getContext(). A null result fails here with NullPointerException.
 */
public final class ContextFactory implements Provider {

  private final PromoSectionModule module;

  public ContextFactory(PromoSectionModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    // Each get() calls the module again; no value is held here.
    return Objects.requireNonNull(module.getContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
