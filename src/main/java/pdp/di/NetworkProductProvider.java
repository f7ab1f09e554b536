/*
 * Supplies the related-items data source. Each get() builds a new CachedRepository from the
 * PDPRelatedItemsRequester, the TimedCache and the Scheduler from networkThreadProvider, taking
 * PDPRelatedItemsRequestParams and yielding WFResponse<GraphQLResponse>.
 */
package pdp.di;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;

import app.cache.ttl.TimedCache;
import app.data.loader.DataSource;
import app.data.loader.result.CachedRepository;
import app.network.cache.CacheDurations;
import pdp.data.PDPRelatedItemsRequestParams;
import pdp.data.PDPRelatedItemsRequester;

import io.reactivex.Scheduler;
import javax.inject.Provider;

public final class NetworkProductProvider implements Provider {
  private Provider<PDPRelatedItemsRequester> getterProvider;

  private Provider<TimedCache> cacheProvider;

  private Provider<Scheduler> networkThreadProvider;

  public NetworkProductProvider(Provider<PDPRelatedItemsRequester> getterProvider, Provider<TimedCache> cacheProvider, Provider<Scheduler> networkThreadProvider) {
    this.getterProvider = getterProvider;
    this.cacheProvider = cacheProvider;
    this.networkThreadProvider = networkThreadProvider;
  }

  @Override
  public Object get() {
    // The providers are read in the same order as newInstance's parameters, on every call.
    return newInstance(getterProvider.get(), cacheProvider.get(), networkThreadProvider.get());
  }

  public static DataSource<PDPRelatedItemsRequestParams, WFResponse<GraphQLResponse>> newInstance(PDPRelatedItemsRequester getter, TimedCache cache, Scheduler networkThread) {
    // Uses the same getTenMinutes() duration as the assembly and inventory providers, so changing
    // that value in CacheDurations changes all three caches.
    return new CachedRepository<>(getter, cache, networkThread, CacheDurations.INSTANCE.getTenMinutes());
  }
}
