/*
 * Supplies an AddToCartView by returning the injected provider's result on each get. It neither
 * caches nor null-checks, so whether views are shared depends on that provider.
 */
package d.a.z.addtocart.di;

import app.pdp.cart.AddToCartView;

import javax.inject.Provider;

public final class ViewFactory2 implements Provider<AddToCartView> {
  private final FactoryModule module;

  private final Provider<AddToCartView> viewProvider;

  public ViewFactory2(FactoryModule module, Provider<AddToCartView> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public AddToCartView get() {
    // The module hands the view through unchanged.
    return viewProvider.get();
  }
}
