/*
 * Supplies the StoreConfig returned by the module's providePerformanceTracker(), throwing
 * NullPointerException when it is null.
 */
package d.a.z.va.compare.injection;

import app.resources6.StoreConfig;

import java.util.Objects;

import javax.inject.Provider;

public final class StoreFeatureProvider implements Provider {
  private final PDPCompareSectionModule module;

  public StoreFeatureProvider(PDPCompareSectionModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    // Read only through preferences(), which returns the instance cached on first use.
    StoreConfig storeConfig = module.providePerformanceTracker();
    Objects.requireNonNull(storeConfig, "Cannot return null from a non-@Nullable @Provides method");
    return storeConfig;
  }
}
