package app.crosssell.carousel.factory;

import app.main.crosssell.carousel.promo.PromoPresenter;

import javax.inject.Provider;

/**
 * Forwards to the PromoPresenter provider, so sharing and null handling follow that provider.
 * Nothing is checked here.
 */
public final class CarouselPresenterFactory implements Provider {

  private final PromoSectionComponentStub module;
  private final Provider<PromoPresenter> presenterProvider;

  public CarouselPresenterFactory(PromoSectionComponentStub module,
      Provider<PromoPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public Object get() {
    return presenterProvider.get();
  }
}
