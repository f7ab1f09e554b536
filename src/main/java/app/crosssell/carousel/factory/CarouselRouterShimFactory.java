package app.crosssell.carousel.factory;

import javax.inject.Provider;
import java.util.Objects;

/**
 * Supplies module.getDeviceInfo(). A null result throws NullPointerException here rather than
 * being injected.
 */
public final class CarouselRouterShimFactory implements Provider {

  private final PromoSectionModule module;

  public CarouselRouterShimFactory(PromoSectionModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return Objects.requireNonNull(module.getDeviceInfo(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
