/*
 * Creates a new QuantitySectionCreator on each get call from two injected providers, one for
 * quantity section dependencies and one for an inventory store. Every call therefore returns a new
 * creator.
 */
package d.a.z.kb.kit.quantity;

import app.inventory.WellarexInventoryStore;
import app.pdp.quantity.view.QuantitySectionDependencies;

public final class InventoryShimFactory implements javax.inject.Provider {
  private final javax.inject.Provider<QuantitySectionDependencies> shimProvider;
  private final javax.inject.Provider<WellarexInventoryStore> inventoryManagerProvider;

  public InventoryShimFactory(
      javax.inject.Provider<QuantitySectionDependencies> shimProvider,
      javax.inject.Provider<WellarexInventoryStore> inventoryManagerProvider) {
    this.shimProvider = shimProvider;
    this.inventoryManagerProvider = inventoryManagerProvider;
  }

  @Override
  public Object get() {
    // The dependencies value goes first and the inventory store second, mirroring this factory's
    // own parameter order.
    return new QuantitySectionCreator(shimProvider.get(), inventoryManagerProvider.get());
  }
}
