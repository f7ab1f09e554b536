/*
 * Supplies the inventory store from the module's provideInventoryManager. A null result raises a
 * NullPointerException here rather than leaking into the session's getDomainRepository, which
 * exposes this store through a cached provider.
 */
package app.pdp.quantity.di;

import app.inventory.WellarexInventoryStore;

import java.util.Objects;

import javax.inject.Provider;

public final class InventoryManagerFactory implements Provider<WellarexInventoryStore> {
  private final QuantitySectionModule module;

  public InventoryManagerFactory(QuantitySectionModule module) {
    this.module = module;
  }

  @Override
  public WellarexInventoryStore get() {
    WellarexInventoryStore inventoryManager = module.provideInventoryManager();
    Objects.requireNonNull(inventoryManager, "Cannot return null from a non-@Nullable @Provides method");
    return inventoryManager;
  }
}
