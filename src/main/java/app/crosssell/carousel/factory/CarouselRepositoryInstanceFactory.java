/*
 * Hands out a new CarouselSectionRepository from its no-argument constructor on every get(), so
 * each injection site receives its own repository.
 */
package app.crosssell.carousel.factory;

import pdp.promo.CarouselSectionRepository;

import javax.inject.Provider;

public final class CarouselRepositoryInstanceFactory implements Provider {

  private final PromoSectionComponentStub module;

  public CarouselRepositoryInstanceFactory(PromoSectionComponentStub module) {
    this.module = module;
  }

  @Override
  public Object get() {
    // The loader is left at its default
    return new CarouselSectionRepository();
  }
}
