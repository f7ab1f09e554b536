package app.crosssell.carousel.factory;

import app.pdp.promo.PromoSectionView;

import javax.inject.Provider;

/**
 * Forwards to the PromoSectionView provider, so whether views are shared depends on that provider alone.
 */
public final class CarouselViewInstanceFactory implements Provider {

  private final PromoSectionComponentStub module;
  private final Provider<PromoSectionView> viewProvider;

  public CarouselViewInstanceFactory(PromoSectionComponentStub module,
      Provider<PromoSectionView> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public Object get() {
    return viewProvider.get();
  }
}
