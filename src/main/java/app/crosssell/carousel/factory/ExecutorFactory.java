/*
 * Supplies the TimedCache returned by PromoSectionModule.getPriceFormatter(), and throws
 * NullPointerException instead of handing a null result to the caller.
 */
package app.crosssell.carousel.factory;

import java.util.Objects;

import app.cache.ttl.TimedCache;
import javax.inject.Provider;

public final class ExecutorFactory implements Provider
{
  private final PromoSectionModule module;

  public ExecutorFactory(PromoSectionModule module)
  {
    this.module = module;
  }

  @Override
  public Object get()
  {
    TimedCache timedCache = this.module.getPriceFormatter();
    Objects.requireNonNull(timedCache, "Cannot return null from a non-@Nullable @Provides method");
    return timedCache;
  }
}
