/*
 * Supplies the assembly data source. Each get() wraps the provided AssemblyGetter, TimedCache and
 * Scheduler in a new CachedRepository that takes FetchAssemblyParams and yields
 * WFResponse<GraphQLResponse>.
 */
package pdp.di;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;

import app.cache.ttl.TimedCache;
import app.data.loader.DataSource;
import app.data.loader.result.CachedRepository;
import app.network.cache.CacheDurations;
import app.pdp.assembly.AssemblyGetter;
import app.pdp.assembly.FetchAssemblyParams;

import io.reactivex.Scheduler;
import javax.inject.Provider;

public final class CachedProductProvider implements Provider {
  private Provider<AssemblyGetter> getterProvider;

  private Provider<TimedCache> cacheProvider;

  private Provider<Scheduler> schedulerProvider;

  public CachedProductProvider(Provider<AssemblyGetter> getterProvider, Provider<TimedCache> cacheProvider, Provider<Scheduler> schedulerProvider) {
    this.getterProvider = getterProvider;
    this.cacheProvider = cacheProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public Object get() {
    return newInstance(getterProvider.get(), cacheProvider.get(), schedulerProvider.get());
  }

  public static DataSource<FetchAssemblyParams, WFResponse<GraphQLResponse>> newInstance(AssemblyGetter getter, TimedCache cache, Scheduler scheduler) {
    // The fourth argument is the duration from CacheDurations.getTenMinutes(). The inventory and
    // related-items providers pass the same value, so changing it in CacheDurations affects all
    // three.
    return new CachedRepository<>(getter, cache, scheduler, CacheDurations.INSTANCE.getTenMinutes());
  }
}
