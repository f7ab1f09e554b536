package app.lists.brarefen2;

import com.eldaza.listservice.network.response.SFListsGraphQLResponse;
import com.eldaza.models.responses.WFResponse;

import app.cache.ttl.TimedCache;
import app.data.loader.DataSource;
import app.data.loader.result.CachedRepository;
import listservice.request.CustomerListsRequestGetter;
import listservice.request.CustomerListsRequestParams;
import app.network.cache.CacheDurations;

import m2.a.a_2;

@SuppressWarnings("unused")
public final class CustomerListsCacheFactory implements a_2<DataSource<CustomerListsRequestParams, WFResponse<SFListsGraphQLResponse>>> {
  private a_2<CustomerListsRequestGetter> customerListsRequestGetterProvider;
  private a_2<TimedCache> cacheProvider;
  private a_2<l2.b.u> schedulerProvider;

  public CustomerListsCacheFactory(a_2<CustomerListsRequestGetter> customerListsRequestGetterProvider, a_2<TimedCache> cacheProvider, a_2<l2.b.u> schedulerProvider) {
    this.customerListsRequestGetterProvider = customerListsRequestGetterProvider;
    this.cacheProvider = cacheProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public DataSource<CustomerListsRequestParams, WFResponse<SFListsGraphQLResponse>> get() {
    return create(customerListsRequestGetterProvider.get(), cacheProvider.get(), schedulerProvider.get());
  }

  public static DataSource<CustomerListsRequestParams, WFResponse<SFListsGraphQLResponse>> create(CustomerListsRequestGetter customerListsRequestGetter, TimedCache cache, l2.b.u scheduler) {
    // Same settings as RegistryAllItemsCacheFactory: zero duration from CacheDurations and
    // identical trailing arguments. Changing only this file makes the two diverge.
    return new CachedRepository<>(customerListsRequestGetter, cache, scheduler, CacheDurations.INSTANCE.getZero(), 0L, 16);
  }
}
