package d.a.z.kb.kit.quantity;

import com.app.pdp.inventory.InventoryStore;
import app.pdp.quantity.view.QuantitySectionDependencies;

public final class InventoryShimFactory implements m2.a.a_2 {
  private final m2.a.a_2<QuantitySectionDependencies> shimProvider;
  private final m2.a.a_2<InventoryStore> inventoryManagerProvider;

  public InventoryShimFactory(
      m2.a.a_2<QuantitySectionDependencies> shimProvider,
      m2.a.a_2<InventoryStore> inventoryManagerProvider) {
    this.shimProvider = shimProvider;
    this.inventoryManagerProvider = inventoryManagerProvider;
  }

  @Override
  public Object get() {
    // Arguments keep the constructor order, dependencies then inventory store, and both providers
    // are read on every call.
    return new QuantitySectionCreator(shimProvider.get(), inventoryManagerProvider.get());
  }
}
