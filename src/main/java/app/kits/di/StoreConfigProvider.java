/*
 * Supplies the StoreConfig that module.getImageLoader() returns, fetched again on each get(); a
 * null value throws NullPointerException with the shown message.
 */
package app.kits.di;

import app.resources6.StoreConfig;
import java.util.Objects;
import javax.inject.Provider;

public final class StoreConfigProvider implements Provider {
  private final PDPKitsSectionModule module;

  public StoreConfigProvider(PDPKitsSectionModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    StoreConfig config = module.getImageLoader();
    return Objects.requireNonNull(config, "Cannot return null from a non-@Nullable @Provides method");
  }
}
