/*
 * Creates a SkuQuantityTracker seeded with the SKU of the entry config's request, reading a fresh
 * EntryConfig from its provider on each get().
 */
package pdp.di;

import app.cart.model.SkuQuantityTracker;
import pdp.config.EntryConfig;

import javax.inject.Provider;

public final class ConfigDataProvider implements Provider {
  private final Provider<EntryConfig> configProvider;

  public ConfigDataProvider(Provider<EntryConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public Object get() {
    return newInstance(configProvider.get());
  }

  public static SkuQuantityTracker newInstance(EntryConfig config) {
    return new SkuQuantityTracker(config.getRequest().getSku());
  }
}
