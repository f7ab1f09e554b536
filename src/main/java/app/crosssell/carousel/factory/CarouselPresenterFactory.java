package app.crosssell.carousel.factory;

import app.pdp.promo.PromoSectionPresenter;

import javax.inject.Provider;

/**
 * Forwards to the PromoSectionPresenter provider, so sharing and null handling follow that provider.
 * Nothing is checked here.
 */
public final class CarouselPresenterFactory implements Provider {

  private final PromoSectionComponentStub module;
  private final Provider<PromoSectionPresenter> presenterProvider;

  public CarouselPresenterFactory(PromoSectionComponentStub module,
      Provider<PromoSectionPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public Object get() {
    return presenterProvider.get();
  }
}
