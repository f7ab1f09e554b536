package app.kits.di;

import app.inventory.WellarexInventoryStore;
import java.util.Objects;
import javax.inject.Provider;

public final class WellarexInventoryStoreProvider implements Provider {
  private final PDPKitsSectionModule module;

  public WellarexInventoryStoreProvider(PDPKitsSectionModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    // Every get() re-reads module.getWellarexInventory(); a null store throws NullPointerException
    // rather than reaching callers.
    WellarexInventoryStore store = module.getWellarexInventory();
    return Objects.requireNonNull(store, "Cannot return null from a non-@Nullable @Provides method");
  }
}
