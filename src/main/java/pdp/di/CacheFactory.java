/*
 * Returns the TimedCache from the facade's getArrayCache(), null-checked on every get(). The
 * CachedRepository factories in this package take this same type through a Provider.
 */
package pdp.di;

import app.cache.ttl.TimedCache;

import java.util.Objects;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CacheFactory implements javax.inject.Provider {
  private final PdpDataModelFacade module;

  public CacheFactory(PdpDataModelFacade module) {
    this.module = module;
  }

  @Override
  public Object get() {
    TimedCache cache = module.getArrayCache();
    Objects.requireNonNull(cache, "Cannot return null from a non-@Nullable @Provides method");
    return cache;
  }
}
