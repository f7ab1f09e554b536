package app.crosssell.carousel.factory;

import app.main.crosssell.carousel.promo.PromoView;

import javax.inject.Provider;

/**
 * Forwards to the PromoView provider, so whether views are shared depends on that provider alone.
 */
public final class CarouselViewInstanceFactory implements Provider {

  private final PromoSectionComponentStub module;
  private final Provider<PromoView> viewProvider;

  public CarouselViewInstanceFactory(PromoSectionComponentStub module,
      Provider<PromoView> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public Object get() {
    return viewProvider.get();
  }
}
