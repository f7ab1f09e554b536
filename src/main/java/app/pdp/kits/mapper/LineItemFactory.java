/*
 * Creates a new KitItemTransformer on each get call from three injected providers: one for
 * inventory lookup, one for price formatting and one for product inventory queries. No instance is
 * cached, so every call asks all three providers again.
 */
package app.pdp.kits.mapper;

import app.inventory.InventoryLookup;
import app.inventory.ProductInventoryQuery;
import app.price.PriceFormatter;

public final class LineItemFactory implements javax.inject.Provider {
  private final javax.inject.Provider<InventoryLookup> inventoryManagerProvider;
  private final javax.inject.Provider<PriceFormatter> priceFormatterProvider;
  private final javax.inject.Provider<ProductInventoryQuery> quantityManagerProvider;

  public LineItemFactory(
      javax.inject.Provider<InventoryLookup> inventoryManagerProvider,
      javax.inject.Provider<PriceFormatter> priceFormatterProvider,
      javax.inject.Provider<ProductInventoryQuery> quantityManagerProvider) {
    this.inventoryManagerProvider = inventoryManagerProvider;
    this.priceFormatterProvider = priceFormatterProvider;
    this.quantityManagerProvider = quantityManagerProvider;
  }

  @Override
  public Object get() {
    // Arguments are passed as inventory lookup, then price formatter, then quantity query, the
    // same order as this factory's own constructor.
    return new KitItemTransformer(
        inventoryManagerProvider.get(), priceFormatterProvider.get(), quantityManagerProvider.get());
  }
}
