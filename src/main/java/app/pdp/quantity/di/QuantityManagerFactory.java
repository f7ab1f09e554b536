/*
 * Supplies the product inventory query from the module's provideQuantityManager and throws a
 * NullPointerException with the @Provides message on null. The session exposes the cached result
 * as getCartRepository.
 */
package app.pdp.quantity.di;

import app.inventory.ProductInventoryQuery;

import java.util.Objects;

import javax.inject.Provider;

public final class QuantityManagerFactory implements Provider<ProductInventoryQuery> {
  private final QuantitySectionModule module;

  public QuantityManagerFactory(QuantitySectionModule module) {
    this.module = module;
  }

  @Override
  public ProductInventoryQuery get() {
    ProductInventoryQuery quantityManager = module.provideQuantityManager();
    Objects.requireNonNull(quantityManager, "Cannot return null from a non-@Nullable @Provides method");
    return quantityManager;
  }
}
