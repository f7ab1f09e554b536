package app.crosssell.carousel.factory;

import app.main.crosssell.carousel.promo.PromoRouter;

import javax.inject.Provider;

/**
 * Forwards to the PromoRouter provider, so sharing and null handling follow that provider. Nothing
 * is checked here.
 */
public final class CarouselRouterFactory implements Provider {

  private final PromoSectionComponentStub module;
  private final Provider<PromoRouter> routerProvider;

  public CarouselRouterFactory(PromoSectionComponentStub module,
      Provider<PromoRouter> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  @Override
  public Object get() {
    return routerProvider.get();
  }
}
