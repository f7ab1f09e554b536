package app.di.providers3;

import app.cache.ttl.TimedCache;
import javax.inject.Provider;

public final class AnalyticsFactory implements Provider {
  private final TryTheseInsteadModule module;

  public AnalyticsFactory(TryTheseInsteadModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    // The TimedCache comes from module.imageLoader(). A null result throws NullPointerException
    // at injection time.
    TimedCache result = module.imageLoader();
    if (result == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
