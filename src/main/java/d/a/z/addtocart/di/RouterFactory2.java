/*
 * Supplies an AddToCartRouterImpl by returning the injected provider's result on each get. It adds
 * no caching or null check, so the router's lifetime follows that provider.
 */
package d.a.z.addtocart.di;

import app.pdp.cart.AddToCartRouterImpl;

import javax.inject.Provider;

public final class RouterFactory2 implements Provider<AddToCartRouterImpl> {
  private final FactoryModule module;

  private final Provider<AddToCartRouterImpl> routerProvider;

  public RouterFactory2(FactoryModule module, Provider<AddToCartRouterImpl> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  @Override
  public AddToCartRouterImpl get() {
    // The module hands the router through unchanged.
    return routerProvider.get();
  }
}
