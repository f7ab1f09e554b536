package app.crosssell.carousel.factory;

import javax.inject.Provider;
import java.util.Objects;

/**
 * Supplies module.getSectionMetrics(). A null result throws NullPointerException here rather than
 * being injected.
 */
public final class CrossSellServiceFactory implements Provider {

  private final PromoSectionModule module;

  public CrossSellServiceFactory(PromoSectionModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return Objects.requireNonNull(module.getSectionMetrics(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
