package app.crosssell.carousel.factory;

import app.main.crosssell.carousel.promo.PromoInteractor;

import javax.inject.Provider;

/**
 * Makes a new PromoInteractor on every get(), so no two callers share one.
 */
public final class CarouselInteractorInstanceFactory implements Provider {

  private final PromoSectionComponentStub module;

  public CarouselInteractorInstanceFactory(PromoSectionComponentStub module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return new PromoInteractor();
  }
}
