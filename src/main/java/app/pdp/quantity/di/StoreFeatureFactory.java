/*
 * Supplies the StoreConfig from the module's provideStoreFeature and rejects null with a
 * NullPointerException. The session caches it and hands it out through getSchedulers.
 */
package app.pdp.quantity.di;

import app.resources6.StoreConfig;

import java.util.Objects;

import javax.inject.Provider;

public final class StoreFeatureFactory implements Provider<StoreConfig> {
  private final QuantitySectionModule module;

  public StoreFeatureFactory(QuantitySectionModule module) {
    this.module = module;
  }

  @Override
  public StoreConfig get() {
    StoreConfig storeFeature = module.provideStoreFeature();
    Objects.requireNonNull(storeFeature, "Cannot return null from a non-@Nullable @Provides method");
    return storeFeature;
  }
}
