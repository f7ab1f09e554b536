/*
 * Builds a cached data source for open-box product requests. The PdpOpenBoxProductDataGetter, a
 * TimedCache and a scheduler are bound together in a CachedRepository that takes
 * PDPOpenBoxProductRequestParams and yields GraphQL responses. get() pulls the three parts from
 * their providers and delegates to newInstance. newInstance can also be called directly with
 * instances already in hand.
 */
package pdp.di;

import app.cache.ttl.TimedCache;
import app.data.loader.DataSource;
import app.data.loader.result.CachedRepository;
import app.network.cache.CacheDurations;
import pdp.network.PdpOpenBoxProductDataGetter;
import pdp.network.PDPOpenBoxProductRequestParams;
import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;

import javax.inject.Provider;
import java.util.Objects;

public final class PdpOpenBoxFetcherFactory implements Provider<DataSource<PDPOpenBoxProductRequestParams, WFResponse<GraphQLResponse>>> {
  private final Provider<PdpOpenBoxProductDataGetter> pdpOpenBoxProductDataGetterProvider;

  private final Provider<TimedCache> cacheProvider;

  private final Provider<io.reactivex.Scheduler> schedulerProvider;

  public PdpOpenBoxFetcherFactory(
      Provider<PdpOpenBoxProductDataGetter> pdpOpenBoxProductDataGetterProvider,
      Provider<TimedCache> cacheProvider, Provider<io.reactivex.Scheduler> schedulerProvider) {
    this.pdpOpenBoxProductDataGetterProvider = pdpOpenBoxProductDataGetterProvider;
    this.cacheProvider = cacheProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public DataSource<PDPOpenBoxProductRequestParams, WFResponse<GraphQLResponse>> get() {
    // Each call asks all three providers and returns a new CachedRepository. Two results share a
    // cache or getter only if the providers hand out the same instances.
    return newInstance(pdpOpenBoxProductDataGetterProvider.get(), cacheProvider.get(), schedulerProvider.get());
  }

  /**
   * The cache duration comes from CacheDurations.INSTANCE.getDefaultDuration(), read on every call.
   */
  public static DataSource<PDPOpenBoxProductRequestParams, WFResponse<GraphQLResponse>> newInstance(
      PdpOpenBoxProductDataGetter pdpOpenBoxProductDataGetter, TimedCache cache,
      io.reactivex.Scheduler scheduler) {
    // Forces PdpFlagKeys to be initialized; throws NullPointerException if its Companion field is
    // null.
    Objects.requireNonNull(PdpFlagKeys.Companion);
    // All three checks run before the repository is built, so nothing is constructed when any
    // argument is null. The failure names the first null parameter.
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pdpOpenBoxProductDataGetter, "pdpOpenBoxProductDataGetter");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cache, "cache");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scheduler, "scheduler");
    // Mask 16 leaves the fifth constructor argument at its default.
    return new CachedRepository<>(pdpOpenBoxProductDataGetter, cache, scheduler, CacheDurations.INSTANCE.getDefaultDuration());
  }
}
