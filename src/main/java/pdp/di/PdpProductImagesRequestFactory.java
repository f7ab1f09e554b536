/*
 * Produces a DataSource from PDPProductImagesRequestParams to WFResponse<GraphQLResponse>, as a
 * CachedRepository that combines a PDPProductImagesGetter, a TimedCache and a Scheduler. get()
 * resolves the three providers and forwards them to the static provideInstance, which direct
 * callers can also use. Since nothing is cached in this class, every get() call yields a newly
 * constructed repository.
 */
package pdp.di;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;

import app.cache.ttl.TimedCache;
import app.data.loader.DataSource;
import app.data.loader.result.CachedRepository;
import app.network.cache.CacheDurations;
import io.reactivex.Scheduler;
import pdp.data.PDPProductImagesGetter;
import pdp.data.PDPProductImagesRequestParams;

import java.util.Objects;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PdpProductImagesRequestFactory implements javax.inject.Provider {
  private javax.inject.Provider<PDPProductImagesGetter> pdpProductImagesGetterProvider;

  private javax.inject.Provider<TimedCache> cacheProvider;

  private javax.inject.Provider<Scheduler> schedulerProvider;

  public PdpProductImagesRequestFactory(javax.inject.Provider<PDPProductImagesGetter> pdpProductImagesGetterProvider,
      javax.inject.Provider<TimedCache> cacheProvider, javax.inject.Provider<Scheduler> schedulerProvider) {
    this.pdpProductImagesGetterProvider = pdpProductImagesGetterProvider;
    this.cacheProvider = cacheProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public Object get() {
    // The getter provider is called first, then the cache, then the scheduler; an exception stops
    // the rest.
    return provideInstance(pdpProductImagesGetterProvider.get(), cacheProvider.get(), schedulerProvider.get());
  }

  public static DataSource<PDPProductImagesRequestParams, WFResponse<GraphQLResponse>> provideInstance(
      PDPProductImagesGetter pdpProductImagesGetter, TimedCache cache, Scheduler scheduler) {
    // NullPointerException here means the PdpFlagKeys companion is null; the argument checks run
    // after it.
    Objects.requireNonNull(PdpFlagKeys.Companion);
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pdpProductImagesGetter, "pdpProductImagesGetter");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cache, "cache");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scheduler, "scheduler");
    // The duration is always the CacheDurations default, so a different lifetime needs a change
    // here.
    return new CachedRepository<>(pdpProductImagesGetter, cache, scheduler, CacheDurations.INSTANCE.getDefaultDuration());
  }
}
