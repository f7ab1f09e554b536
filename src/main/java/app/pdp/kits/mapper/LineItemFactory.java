package app.pdp.kits.mapper;

import app.inventory.InventoryLookup;
import app.inventory.ProductInventoryQuery;
import app.price.PriceFormatter;

public final class LineItemFactory implements m2.a.a_2 {
  private final m2.a.a_2<InventoryLookup> inventoryManagerProvider;
  private final m2.a.a_2<PriceFormatter> priceFormatterProvider;
  private final m2.a.a_2<ProductInventoryQuery> quantityManagerProvider;

  public LineItemFactory(
      m2.a.a_2<InventoryLookup> inventoryManagerProvider,
      m2.a.a_2<PriceFormatter> priceFormatterProvider,
      m2.a.a_2<ProductInventoryQuery> quantityManagerProvider) {
    this.inventoryManagerProvider = inventoryManagerProvider;
    this.priceFormatterProvider = priceFormatterProvider;
    this.quantityManagerProvider = quantityManagerProvider;
  }

  @Override
  public Object get() {
    // Arguments go in as inventory lookup, price formatter, product inventory query, matching the
    // constructor; all three providers are read anew on each call.
    return new KitItemTransformer(
        inventoryManagerProvider.get(), priceFormatterProvider.get(), quantityManagerProvider.get());
  }
}
