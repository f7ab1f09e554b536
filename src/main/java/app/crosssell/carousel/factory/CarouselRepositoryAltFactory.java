package app.crosssell.carousel.factory;

import app.pdp.promo.PromoSectionRepository;

import javax.inject.Provider;

/**
 * Forwards to the PromoSectionRepository provider, so sharing and null handling follow that provider.
 * Nothing is checked here.
 */
public final class CarouselRepositoryAltFactory implements Provider {

  private final PromoSectionComponentStub module;
  private final Provider<PromoSectionRepository> repositoryProvider;

  public CarouselRepositoryAltFactory(PromoSectionComponentStub module,
      Provider<PromoSectionRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Object get() {
    return repositoryProvider.get();
  }
}
