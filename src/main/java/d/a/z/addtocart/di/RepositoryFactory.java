/*
 * Supplies a FeatureToggleObserver by delegating each get to the provider passed in. It adds no
 * caching or null check, so repeated calls return new or shared instances exactly as that provider
 * does.
 */
package d.a.z.addtocart.di;

import app.pdp.cart.FeatureToggleObserver;

import javax.inject.Provider;

public final class RepositoryFactory implements Provider<FeatureToggleObserver> {
  private final FactoryModule module;

  private final Provider<FeatureToggleObserver> repositoryProvider;

  public RepositoryFactory(FactoryModule module,
      Provider<FeatureToggleObserver> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FeatureToggleObserver get() {
    // The module hands the repository through unchanged.
    return repositoryProvider.get();
  }
}
