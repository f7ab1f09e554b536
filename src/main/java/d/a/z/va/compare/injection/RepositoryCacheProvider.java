/*
 * Supplies the TimedCache from the module's provideCacheProvider(), rejecting a null with
 * NullPointerException.
 */
package d.a.z.va.compare.injection;

import app.cache.ttl.TimedCache;

import java.util.Objects;

import javax.inject.Provider;

public final class RepositoryCacheProvider implements Provider {
  private final PDPCompareSectionModule module;

  public RepositoryCacheProvider(PDPCompareSectionModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    // Scoped by the component, this one cache goes to basketProvider() and to all three repository
    // factories.
    TimedCache timedCache = module.provideCacheProvider();
    Objects.requireNonNull(timedCache, "Cannot return null from a non-@Nullable @Provides method");
    return timedCache;
  }
}
