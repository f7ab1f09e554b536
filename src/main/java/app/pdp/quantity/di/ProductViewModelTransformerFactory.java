/*
 * Creates a fresh ProductViewModelTransformer on every get after checking that the module is
 * non-null. The module is never asked for the transformer, and the session's DoubleCheck wrapper
 * makes the instance shared.
 */
package app.pdp.quantity.di;

import app.pdp.quantity.transform.ProductViewModelTransformer;

import java.util.Objects;

import javax.inject.Provider;

public final class ProductViewModelTransformerFactory
    implements Provider<ProductViewModelTransformer> {
  private final QuantitySectionModule module;

  public ProductViewModelTransformerFactory(QuantitySectionModule module) {
    this.module = module;
  }

  @Override
  public ProductViewModelTransformer get() {
    Objects.requireNonNull(module);
    return new ProductViewModelTransformer();
  }
}
