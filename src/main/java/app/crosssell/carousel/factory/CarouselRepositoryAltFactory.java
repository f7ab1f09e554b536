package app.crosssell.carousel.factory;

import app.main.crosssell.carousel.promo.PromoRepository;

import javax.inject.Provider;

/**
 * Forwards to the PromoRepository provider, so sharing and null handling follow that provider.
 * Nothing is checked here.
 */
public final class CarouselRepositoryAltFactory implements Provider {

  private final PromoSectionComponentStub module;
  private final Provider<PromoRepository> repositoryProvider;

  public CarouselRepositoryAltFactory(PromoSectionComponentStub module,
      Provider<PromoRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Object get() {
    return repositoryProvider.get();
  }
}
