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
    // The WellarexInventoryStore comes from module.getNavigator(). A null result throws
    // NullPointerException.
    WellarexInventoryStore result = module.getNavigator();
    if (result == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
