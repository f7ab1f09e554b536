/*
 * Builds a cached data source for product price lookups. get() pulls a PdpProductPricesGetter, a
 * TimedCache and a scheduler from its three providers and hands them to newInstance. newInstance
 * wraps them in a CachedRepository with the duration from CacheDurations. newInstance can also be
 * called directly with ready instances, without going through the providers.
 */
package pdp.di;

import app.cache.ttl.TimedCache;
import app.data.loader.DataSource;
import app.data.loader.result.CachedRepository;
import app.network.cache.CacheDurations;
import app.pricing.calc.PdpProductPricesGetter;
import app.pricing.calc.PDPPriceCalculatorGetProductPricesParams;
import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;

import javax.inject.Provider;
import java.util.Objects;

public final class GraphQLCachedFetcherFactory implements Provider<DataSource<PDPPriceCalculatorGetProductPricesParams, WFResponse<GraphQLResponse>>> {
  private final Provider<PdpProductPricesGetter> getterProvider;

  private final Provider<TimedCache> cacheProvider;

  private final Provider<io.reactivex.Scheduler> schedulerProvider;

  public GraphQLCachedFetcherFactory(Provider<PdpProductPricesGetter> getterProvider,
      Provider<TimedCache> cacheProvider, Provider<io.reactivex.Scheduler> schedulerProvider) {
    this.getterProvider = getterProvider;
    this.cacheProvider = cacheProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public DataSource<PDPPriceCalculatorGetProductPricesParams, WFResponse<GraphQLResponse>> get() {
    // Each call asks every provider again and builds a new CachedRepository, so two get() calls
    // never return the same object.
    return newInstance(getterProvider.get(), cacheProvider.get(), schedulerProvider.get());
  }

  public static DataSource<PDPPriceCalculatorGetProductPricesParams, WFResponse<GraphQLResponse>> newInstance(
      PdpProductPricesGetter getter, TimedCache cache, io.reactivex.Scheduler scheduler) {
    // Reading the static Companion field initializes PdpErrorKeys before anything is built; a null
    // field throws NullPointerException.
    Objects.requireNonNull(PdpErrorKeys.Companion);
    // The checks run in parameter order, so the first null argument fails with its own name in the
    // message and nothing is constructed.
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(getter, "getter");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cache, "cache");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scheduler, "scheduler");
    // Mask 16 leaves the fifth constructor argument at its default.
    return new CachedRepository<>(getter, cache, scheduler, CacheDurations.INSTANCE.getDefaultDuration());
  }
}
