/*
 * Supplies an AddToCartInteractor by delegating to the provider it was built with on every get. It
 * neither caches nor null-checks, so the returned instance and its lifetime follow that provider.
 */
package d.a.z.addtocart.di;

import app.pdp.cart.AddToCartInteractor;

import javax.inject.Provider;

public final class InteractorFactory implements Provider<AddToCartInteractor> {
  private final FactoryModule module;

  private final Provider<AddToCartInteractor> interactorProvider;

  public InteractorFactory(FactoryModule module, Provider<AddToCartInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public AddToCartInteractor get() {
    // The module hands the interactor through unchanged.
    return interactorProvider.get();
  }
}
