/*
 * Supplies the inventory and delivery data source, which takes PDPWellaRexAndInventoryParams and
 * yields WFResponse<WFProductInventoryDelivery>. Construction sits in the static newInstance so it
 * can run with ready values instead of providers.
 */
package pdp.di;

import com.eldaza.models.responses.WFProductInventoryDelivery;
import com.eldaza.models.responses.WFResponse;

import app.cache.ttl.TimedCache;
import app.data.loader.DataSource;
import app.data.loader.result.CachedRepository;
import app.network.cache.CacheDurations;
import app.pdp.inventory.delivery.PDPWellaRexAndInventoryParams;
import app.pdp.inventory.delivery.WellaRexRepository;

import io.reactivex.Scheduler;
import javax.inject.Provider;

/**
 * Each get() creates a new CachedRepository around the WellaRexRepository, the TimedCache and the
 * scheduler.
 */
public final class InventoryGetterProvider implements Provider {
  private Provider<WellaRexRepository> getterProvider;

  private Provider<TimedCache> cacheProvider;

  private Provider<Scheduler> schedulerProvider;

  public InventoryGetterProvider(Provider<WellaRexRepository> getterProvider,
      Provider<TimedCache> cacheProvider, Provider<Scheduler> schedulerProvider) {
    this.getterProvider = getterProvider;
    this.cacheProvider = cacheProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public Object get() {
    // All three providers are read in argument order on every call. If the TimedCache provider is
    // scoped to one instance, every repository built here shares that cache.
    return newInstance(getterProvider.get(), cacheProvider.get(), schedulerProvider.get());
  }

  public static DataSource<PDPWellaRexAndInventoryParams, WFResponse<WFProductInventoryDelivery>> newInstance(WellaRexRepository getter, TimedCache cache, Scheduler scheduler) {
    // Passes the same getTenMinutes() duration that the assembly and related-items providers use.
    return new CachedRepository<>(getter, cache, scheduler, CacheDurations.INSTANCE.getTenMinutes());
  }
}
