package app.di.providers3;

import app.perf.metric.PerformanceManager;
import javax.inject.Provider;

public final class MetricsTrackerFactory implements Provider {
  private final TryTheseInsteadModule module;

  public MetricsTrackerFactory(TryTheseInsteadModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    // The PerformanceManager comes from module.abTest(). A null result fails fast with
    // NullPointerException.
    PerformanceManager result = module.abTest();
    if (result == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
