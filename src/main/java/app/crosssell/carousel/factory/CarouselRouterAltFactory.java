package app.crosssell.carousel.factory;

import app.pdp.promo.PromoSectionRouter;

import javax.inject.Provider;

/**
 * Forwards to the PromoSectionRouter provider, so sharing and null handling follow that provider. Nothing
 * is checked here.
 */
public final class CarouselRouterAltFactory implements Provider {

  private final PromoSectionComponentStub module;
  private final Provider<PromoSectionRouter> routerProvider;

  public CarouselRouterAltFactory(PromoSectionComponentStub module,
      Provider<PromoSectionRouter> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  @Override
  public Object get() {
    return routerProvider.get();
  }
}
