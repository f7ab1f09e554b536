/*
 * Supplies a new PromoCarouselPresenter on every get() via its no-argument constructor, so no two
 * callers share an instance.
 */
package app.crosssell.carousel.factory;

import pdp.promo.PromoCarouselPresenter;

import javax.inject.Provider;

public final class CarouselInteractorInstanceFactory implements Provider {

  private final PromoSectionComponentStub module;

  public CarouselInteractorInstanceFactory(PromoSectionComponentStub module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return new PromoCarouselPresenter();
  }
}
