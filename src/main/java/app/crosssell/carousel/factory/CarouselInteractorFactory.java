package app.crosssell.carousel.factory;

import app.pdp.promo.PromoSectionInteractor;

import javax.inject.Provider;

/**
 * Forwards to the PromoSectionInteractor provider, so sharing and null handling follow that provider.
 * Nothing is checked here.
 */
public final class CarouselInteractorFactory implements Provider {

  private final PromoSectionComponentStub module;
  private final Provider<PromoSectionInteractor> interactorProvider;

  public CarouselInteractorFactory(PromoSectionComponentStub module,
      Provider<PromoSectionInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public Object get() {
    return interactorProvider.get();
  }
}
