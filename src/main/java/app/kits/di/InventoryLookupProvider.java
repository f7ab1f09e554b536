/*
 * Hands out the InventoryLookup held by PDPKitsSectionModule, reading it again on every get() and
 * throwing NullPointerException with the shown message if the module returns null.
 */
package app.kits.di;

import app.inventory.InventoryLookup;
import java.util.Objects;
import javax.inject.Provider;

public final class InventoryLookupProvider implements Provider {
  private final PDPKitsSectionModule module;

  public InventoryLookupProvider(PDPKitsSectionModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    InventoryLookup lookup = module.getInventoryLookup();
    return Objects.requireNonNull(lookup, "Cannot return null from a non-@Nullable @Provides method");
  }
}
