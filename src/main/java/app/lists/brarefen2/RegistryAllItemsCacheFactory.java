package app.lists.brarefen2;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.registry.network.response.RegistryGraphQLResponse;

import app.cache.ttl.TimedCache;
import app.data.loader.DataSource;
import app.data.loader.result.CachedRepository;
import app.network.cache.CacheDurations;
import d.a.registry.items.RegistryAllItemsRequestGetter;
import d.a.registry.request.RegistryAllItemsRequestParams;

import m2.a.a_2;

@SuppressWarnings("unused")
public final class RegistryAllItemsCacheFactory implements a_2<DataSource<RegistryAllItemsRequestParams, WFResponse<RegistryGraphQLResponse>>> {
  private a_2<RegistryAllItemsRequestGetter> registryAllItemsRequestGetterProvider;
  private a_2<TimedCache> cacheProvider;
  private a_2<l2.b.u> schedulerProvider;

  public RegistryAllItemsCacheFactory(a_2<RegistryAllItemsRequestGetter> registryAllItemsRequestGetterProvider, a_2<TimedCache> cacheProvider, a_2<l2.b.u> schedulerProvider) {
    this.registryAllItemsRequestGetterProvider = registryAllItemsRequestGetterProvider;
    this.cacheProvider = cacheProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public DataSource<RegistryAllItemsRequestParams, WFResponse<RegistryGraphQLResponse>> get() {
    return create(registryAllItemsRequestGetterProvider.get(), cacheProvider.get(), schedulerProvider.get());
  }

  public static DataSource<RegistryAllItemsRequestParams, WFResponse<RegistryGraphQLResponse>> create(RegistryAllItemsRequestGetter registryAllItemsRequestGetter, TimedCache cache, l2.b.u scheduler) {
    // Same duration and trailing arguments as CustomerListsCacheFactory. Changing them in only one
    // file makes the two repositories behave differently.
    return new CachedRepository<>(registryAllItemsRequestGetter, cache, scheduler, CacheDurations.INSTANCE.getZero(), 0L, 16);
  }
}
