/*
 * Builds a cached data source for warranty requests that takes PDPFetchWarrantyParams and yields
 * GraphQL responses. A PDPWarrantyGetter, a TimedCache and a scheduler are combined into a
 * CachedRepository with the duration from CacheDurations. get() takes each part from its provider
 * and delegates to newInstance.
 */
package pdp.di;

import app.cache.ttl.TimedCache;
import app.data.loader.DataSource;
import app.data.loader.result.CachedRepository;
import app.network.cache.CacheDurations;
import app.pdp.warranty.PDPFetchWarrantyParams;
import app.pdp.warranty.PDPWarrantyGetter;
import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;

import javax.inject.Provider;
import java.util.Objects;

public final class ProductCachedFetcherFactory implements Provider<DataSource<PDPFetchWarrantyParams, WFResponse<GraphQLResponse>>> {
  private final Provider<PDPWarrantyGetter> getterProvider;

  private final Provider<TimedCache> cacheProvider;

  private final Provider<io.reactivex.Scheduler> schedulerProvider;

  public ProductCachedFetcherFactory(Provider<PDPWarrantyGetter> getterProvider,
      Provider<TimedCache> cacheProvider, Provider<io.reactivex.Scheduler> schedulerProvider) {
    this.getterProvider = getterProvider;
    this.cacheProvider = cacheProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public DataSource<PDPFetchWarrantyParams, WFResponse<GraphQLResponse>> get() {
    // Each call queries the three providers again and returns a new CachedRepository.
    return newInstance(getterProvider.get(), cacheProvider.get(), schedulerProvider.get());
  }

  public static DataSource<PDPFetchWarrantyParams, WFResponse<GraphQLResponse>> newInstance(
      PDPWarrantyGetter getter, TimedCache cache, io.reactivex.Scheduler scheduler) {
    // Reading PdpLayoutKeys.Companion initializes that class; a null field throws
    // NullPointerException.
    Objects.requireNonNull(PdpLayoutKeys.Companion);
    // The checks run in parameter order, so the first null argument is the one named. No
    // repository is built in that case.
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(getter, "getter");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cache, "cache");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scheduler, "scheduler");
    // Mask 16 leaves the fifth constructor argument at its default.
    return new CachedRepository<>(getter, cache, scheduler, CacheDurations.INSTANCE.getDefaultDuration());
  }
}
