/*
 * Assembles the section's data source as a CachedRepository keyed by ShopTheCollectionParams,
 * built from the getter cast to a raw DataRequest, the injected TimedCache, the injected Scheduler
 * and the default duration from CacheDurations.
 */
package pdp.shopthecollection.di;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;

import app.data.request.DataRequest;
import javax.inject.Provider;

import io.reactivex.Scheduler;

import app.cache.ttl.TimedCache;
import app.network.cache.CacheDurations;
import pdp.shopthecollection.network.ShopTheCollectionGetter;
import d.a.z.tb.bundle.ShopTheCollectionParams;
import app.data.loader.DataSource;
import app.data.loader.result.CachedRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShopTheCollectionRepositoryFactory implements Provider<DataSource<ShopTheCollectionParams, WFResponse<GraphQLResponse>>> {
  private final ComponentModule module;

  private final Provider<ShopTheCollectionGetter> getterProvider;

  private final Provider<TimedCache> cacheProvider;

  private final Provider<Scheduler> schedulerProvider;

  public ShopTheCollectionRepositoryFactory(ComponentModule module,
      Provider<ShopTheCollectionGetter> getterProvider, Provider<TimedCache> cacheProvider,
      Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.getterProvider = getterProvider;
    this.cacheProvider = cacheProvider;
    this.schedulerProvider = schedulerProvider;
  }

  // Each call builds a new repository and asks all three providers again; the component wraps this
  // factory in DoubleCheck, so there one repository is built, sharing the memoized getter and
  // cache, with the scheduler from the module's getComputationScheduler.
  @Override
  public DataSource<ShopTheCollectionParams, WFResponse<GraphQLResponse>> get() {
    // The repository's last constructor parameter keeps its default value. The getter takes any
    // request key and reads it as ShopTheCollectionParams.
    return new CachedRepository<ShopTheCollectionParams, WFResponse<GraphQLResponse>>((DataRequest) getterProvider.get(), cacheProvider.get(), schedulerProvider.get(), CacheDurations.INSTANCE.getDefaultDuration());
  }
}
