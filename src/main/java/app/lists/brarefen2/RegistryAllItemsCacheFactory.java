/*
 * Provides the DataSource that loads all registry items. get() resolves a
 * RegistryAllItemsRequestGetter, a TimedCache and a Scheduler. create wraps them in a new
 * CachedRepository that takes RegistryAllItemsRequestParams and yields registry GraphQL responses.
 */
package app.lists.brarefen2;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.registry.network.response.RegistryGraphQLResponse;

import app.cache.ttl.TimedCache;
import app.data.loader.DataSource;
import app.data.loader.result.CachedRepository;
import app.network.cache.CacheDurations;
import d.a.registry.items.RegistryAllItemsRequestGetter;
import d.a.registry.request.RegistryAllItemsRequestParams;

import javax.inject.Provider;

import io.reactivex.Scheduler;

@SuppressWarnings("unused")
public final class RegistryAllItemsCacheFactory implements Provider<DataSource<RegistryAllItemsRequestParams, WFResponse<RegistryGraphQLResponse>>> {
  private Provider<RegistryAllItemsRequestGetter> registryAllItemsRequestGetterProvider;
  private Provider<TimedCache> cacheProvider;
  private Provider<Scheduler> schedulerProvider;

  /**
   * Stores the suppliers only. Nothing is resolved until get() runs.
   */
  public RegistryAllItemsCacheFactory(Provider<RegistryAllItemsRequestGetter> registryAllItemsRequestGetterProvider, Provider<TimedCache> cacheProvider, Provider<Scheduler> schedulerProvider) {
    this.registryAllItemsRequestGetterProvider = registryAllItemsRequestGetterProvider;
    this.cacheProvider = cacheProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public DataSource<RegistryAllItemsRequestParams, WFResponse<RegistryGraphQLResponse>> get() {
    // Evaluated left to right. A throwing supplier means no repository is built and the later
    // suppliers are not asked.
    return create(registryAllItemsRequestGetterProvider.get(), cacheProvider.get(), schedulerProvider.get());
  }

  public static DataSource<RegistryAllItemsRequestParams, WFResponse<RegistryGraphQLResponse>> create(RegistryAllItemsRequestGetter registryAllItemsRequestGetter, TimedCache cache, Scheduler scheduler) {
    // Receives the same zero value from CacheDurations as CustomerListsCacheFactory does. Keep the
    // two in step if both caches must behave alike.
    return new CachedRepository(registryAllItemsRequestGetter, cache, scheduler, CacheDurations.INSTANCE.getZero());
  }
}
