/*
 * Creates a new PromoSectionPresenterImpl with its no-argument constructor on each get(), so every
 * caller receives its own instance.
 */
package app.crosssell.carousel.factory;

import pdp.promo.PromoSectionPresenterImpl;

import javax.inject.Provider;

public final class CarouselPresenterInstanceFactory implements Provider {

  private final PromoSectionComponentStub module;

  public CarouselPresenterInstanceFactory(PromoSectionComponentStub module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return new PromoSectionPresenterImpl();
  }
}
