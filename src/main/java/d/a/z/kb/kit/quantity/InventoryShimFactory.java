package d.a.z.kb.kit.quantity;

import com.app.pdp.inventory.InventoryStore;
import app.pdp.quantity.view.QuantitySectionDependencies;

public final class InventoryShimFactory implements javax.inject.Provider {
  private final javax.inject.Provider<QuantitySectionDependencies> shimProvider;
  private final javax.inject.Provider<InventoryStore> inventoryManagerProvider;

  public InventoryShimFactory(
      javax.inject.Provider<QuantitySectionDependencies> shimProvider,
      javax.inject.Provider<InventoryStore> inventoryManagerProvider) {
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
