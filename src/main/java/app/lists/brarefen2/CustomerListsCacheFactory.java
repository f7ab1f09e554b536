/*
 * Provides the DataSource that loads customer lists. get() resolves a request getter, a TimedCache
 * and an RxJava Scheduler. create wraps them in a new CachedRepository that takes
 * CustomerListsRequestParams and yields list GraphQL responses.
 */
package app.lists.brarefen2;

import com.eldaza.listservice.network.response.SFListsGraphQLResponse;
import com.eldaza.models.responses.WFResponse;

import app.cache.ttl.TimedCache;
import app.data.loader.DataSource;
import app.data.loader.result.CachedRepository;
import listservice.request.CustomerListsRequestGetter;
import listservice.request.CustomerListsRequestParams;
import app.network.cache.CacheDurations;

import javax.inject.Provider;

import io.reactivex.Scheduler;

@SuppressWarnings("unused")
public final class CustomerListsCacheFactory implements Provider<DataSource<CustomerListsRequestParams, WFResponse<SFListsGraphQLResponse>>> {
  private Provider<CustomerListsRequestGetter> customerListsRequestGetterProvider;
  /**
   * Supplies the TimedCache handed to CachedRepository. Whether different repositories share one
   * cache depends on how this supplier is bound.
   */
  private Provider<TimedCache> cacheProvider;
  /**
   * Passed unchanged to CachedRepository as its scheduler.
   */
  private Provider<Scheduler> schedulerProvider;

  public CustomerListsCacheFactory(Provider<CustomerListsRequestGetter> customerListsRequestGetterProvider, Provider<TimedCache> cacheProvider, Provider<Scheduler> schedulerProvider) {
    this.customerListsRequestGetterProvider = customerListsRequestGetterProvider;
    this.cacheProvider = cacheProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public DataSource<CustomerListsRequestParams, WFResponse<SFListsGraphQLResponse>> get() {
    // Arguments are evaluated left to right. A throwing supplier means no repository is built.
    return create(customerListsRequestGetterProvider.get(), cacheProvider.get(), schedulerProvider.get());
  }

  public static DataSource<CustomerListsRequestParams, WFResponse<SFListsGraphQLResponse>> create(CustomerListsRequestGetter customerListsRequestGetter, TimedCache cache, Scheduler scheduler) {
    // Every repository made here receives the zero value from CacheDurations as its last argument.
    // RegistryAllItemsCacheFactory passes the same value, so the two are configured alike on that
    // point.
    return new CachedRepository(customerListsRequestGetter, cache, scheduler, CacheDurations.INSTANCE.getZero());
  }
}
