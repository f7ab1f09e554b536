/*
 * Builds a DataSource that answers PDPProductDisplayInfoRequestParams with
 * WFResponse<GraphQLResponse>, as a CachedRepository over a PDPProductDisplayInfoGetter, a
 * TimedCache and a Scheduler. get() resolves the three providers and passes their values to the
 * static provideInstance, which can also be called directly with ready instances. Nothing is
 * memoized, so each get() constructs a new CachedRepository.
 */
package pdp.di;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;

import app.cache.ttl.TimedCache;
import app.data.loader.DataSource;
import app.data.loader.result.CachedRepository;
import app.network.cache.CacheDurations;
import io.reactivex.Scheduler;
import pdp.data.PDPProductDisplayInfoGetter;
import pdp.data.PDPProductDisplayInfoRequestParams;

import java.util.Objects;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PdpDisplayInfoRequestFactory implements javax.inject.Provider {
  private javax.inject.Provider<PDPProductDisplayInfoGetter> pdpProductDisplayInfoGetterProvider;

  private javax.inject.Provider<TimedCache> cacheProvider;

  private javax.inject.Provider<Scheduler> schedulerProvider;

  public PdpDisplayInfoRequestFactory(
      javax.inject.Provider<PDPProductDisplayInfoGetter> pdpProductDisplayInfoGetterProvider,
      javax.inject.Provider<TimedCache> cacheProvider,
      javax.inject.Provider<Scheduler> schedulerProvider) {
    this.pdpProductDisplayInfoGetterProvider = pdpProductDisplayInfoGetterProvider;
    this.cacheProvider = cacheProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public Object get() {
    // Providers are resolved left to right, getter then cache then scheduler, so an exception from
    // one means the later ones are never asked.
    return provideInstance(pdpProductDisplayInfoGetterProvider.get(), cacheProvider.get(), schedulerProvider.get());
  }

  public static DataSource<PDPProductDisplayInfoRequestParams, WFResponse<GraphQLResponse>> provideInstance(
      PDPProductDisplayInfoGetter pdpProductDisplayInfoGetter, TimedCache cache, Scheduler scheduler) {
    // Throws NullPointerException if the PdpFlagKeys companion reference is null, before any
    // argument is checked.
    Objects.requireNonNull(PdpFlagKeys.Companion);
    // Each argument is checked by name, so the exception message says which of the three was null.
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pdpProductDisplayInfoGetter, "pdpProductDisplayInfoGetter");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cache, "cache");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scheduler, "scheduler");
    // The cache lifetime cannot be set here; every repository gets the default duration from
    // CacheDurations.
    return new CachedRepository<>(pdpProductDisplayInfoGetter, cache, scheduler, CacheDurations.INSTANCE.getDefaultDuration());
  }
}
