package app.crosssell.carousel.factory;

import app.main.crosssell.carousel.promo.PromoRepository;

import javax.inject.Provider;

/**
 * Makes a new PromoRepository on every get(). No instance is cached or shared between callers.
 */
public final class CarouselRepositoryInstanceFactory implements Provider {

  private final PromoSectionComponentStub module;

  public CarouselRepositoryInstanceFactory(PromoSectionComponentStub module) {
    this.module = module;
  }

  @Override
  public Object get() {
    // 1 flags the null argument as left at its default
    return new PromoRepository(null, 1);
  }
}
