/*
 * Creates a new CarouselItemsPresenter with its no-argument constructor each time get() is called;
 * no instance is reused.
 */
package app.crosssell.carousel.factory;

import pdp.promo.CarouselItemsPresenter;

import javax.inject.Provider;

public final class CarouselRouterInstanceFactory implements Provider {

  private final PromoSectionComponentStub module;

  public CarouselRouterInstanceFactory(PromoSectionComponentStub module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return new CarouselItemsPresenter();
  }
}
