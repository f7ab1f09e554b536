/*
 * Provides the ProductInventoryQuery returned by the facade's getPdpRepository(). Each get()
 * fetches it anew from the facade and rejects a null result with the @Provides
 * NullPointerException message.
 */
package pdp.di;

import app.inventory.ProductInventoryQuery;

import java.util.Objects;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductInventoryQueryFactory implements javax.inject.Provider {
  private final PdpDataModelFacade module;

  public ProductInventoryQueryFactory(PdpDataModelFacade module) {
    this.module = module;
  }

  @Override
  public Object get() {
    ProductInventoryQuery inventoryQuery = module.getPdpRepository();
    Objects.requireNonNull(inventoryQuery, "Cannot return null from a non-@Nullable @Provides method");
    return inventoryQuery;
  }
}
