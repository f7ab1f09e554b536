package app.crosssell.carousel.factory;

import app.main.crosssell.carousel.promo.PromoInteractor;

import javax.inject.Provider;

/**
 * Forwards to the PromoInteractor provider, so sharing and null handling follow that provider.
 * Nothing is checked here.
 */
public final class CarouselInteractorAltFactory implements Provider {

  private final PromoSectionComponentStub module;
  private final Provider<PromoInteractor> interactorProvider;

  public CarouselInteractorAltFactory(PromoSectionComponentStub module,
      Provider<PromoInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public Object get() {
    return interactorProvider.get();
  }
}
