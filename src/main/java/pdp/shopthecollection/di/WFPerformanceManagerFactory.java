/*
 * Supplies the PerformanceManager from the module's getCollectionStore on each get call; a null
 * result throws NullPointerException with the fixed message, and the component shares this
 * instance with the getter.
 */
package pdp.shopthecollection.di;

import java.util.Objects;

import javax.inject.Provider;

import app.perf.metric.PerformanceManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WFPerformanceManagerFactory implements Provider<PerformanceManager> {
  private final ComponentModule module;

  public WFPerformanceManagerFactory(ComponentModule module) {
    this.module = module;
  }

  @Override
  public PerformanceManager get() {
    return Objects.requireNonNull(module.getCollectionStore(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
