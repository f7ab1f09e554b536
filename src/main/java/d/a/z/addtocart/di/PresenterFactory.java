/*
 * Supplies an AddToCartPresenter by calling the provider given to its constructor on every get.
 * There is no caching or null check, so scoping is whatever that provider does.
 */
package d.a.z.addtocart.di;

import app.pdp.cart.AddToCartPresenter;

import javax.inject.Provider;

public final class PresenterFactory implements Provider<AddToCartPresenter> {
  private final FactoryModule module;

  private final Provider<AddToCartPresenter> presenterProvider;

  public PresenterFactory(FactoryModule module, Provider<AddToCartPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public AddToCartPresenter get() {
    // The module hands the presenter through unchanged.
    return presenterProvider.get();
  }
}
