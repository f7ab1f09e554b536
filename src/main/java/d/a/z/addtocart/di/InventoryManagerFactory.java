/*
 * Supplies the WellarexInventoryStore from the module's provideFavoritesRepository method on each
 * get. It throws NullPointerException with the fixed message if the module returns null.
 */
package d.a.z.addtocart.di;

import app.inventory.WellarexInventoryStore;

import java.util.Objects;

import javax.inject.Provider;

public final class InventoryManagerFactory implements Provider<WellarexInventoryStore> {
  private final AddToCartModule module;

  public InventoryManagerFactory(AddToCartModule module) {
    this.module = module;
  }

  @Override
  public WellarexInventoryStore get() {
    return Objects.requireNonNull(module.provideFavoritesRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
