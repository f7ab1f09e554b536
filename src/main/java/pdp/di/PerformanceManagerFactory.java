/*
 * Provides the PerformanceManager that the facade returns. The facade is queried on each get()
 * without storing the value, and a null return throws NullPointerException with the @Provides
 * message.
 */
package pdp.di;

import app.perf.metric.PerformanceManager;

import java.util.Objects;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PerformanceManagerFactory implements javax.inject.Provider {
  private final PdpDataModelFacade module;

  public PerformanceManagerFactory(PdpDataModelFacade module) {
    this.module = module;
  }

  @Override
  public Object get() {
    PerformanceManager performanceManager = module.getPerformanceManager();
    Objects.requireNonNull(performanceManager, "Cannot return null from a non-@Nullable @Provides method");
    return performanceManager;
  }
}
