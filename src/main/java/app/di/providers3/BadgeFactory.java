/*
 * Hands out the WellarexInventoryStore produced by module.navigator(), calling the module anew on
 * every get(); the raw Provider type means callers receive Object and must cast it back.
 */
package app.di.providers3;

import app.inventory.WellarexInventoryStore;
import javax.inject.Provider;

public final class BadgeFactory implements Provider {
  private final TryTheseInsteadModule module;

  public BadgeFactory(TryTheseInsteadModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    // The WellarexInventoryStore comes from module.navigator(). A null result throws
    // NullPointerException.
    WellarexInventoryStore result = module.navigator();
    if (result == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
