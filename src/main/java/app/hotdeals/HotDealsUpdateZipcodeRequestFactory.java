/*
 * Supplies the data source for zip code update requests. get() resolves the getter, TimedCache and
 * Scheduler from the injected providers. provideUpdateZipcodeRequest wraps them in a
 * CachedRepository with CacheDurations' default duration, keyed by
 * HotDealsUpdateZipcodeRequestParams.
 */
package app.hotdeals;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.WFUpdateZipCodeResponse;

import app.cache.ttl.TimedCache;
import app.data.loader.DataSource;
import app.data.loader.result.CachedRepository;
import app.hotdeals.network.getters.HotDealsUpdateZipcodeRequestGetter;
import app.hotdeals.params.HotDealsUpdateZipcodeRequestParams;
import app.network.cache.CacheDurations;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class HotDealsUpdateZipcodeRequestFactory implements Provider {

  private Provider<HotDealsUpdateZipcodeRequestGetter> hotDealsUpdateZipcodeRequestGetterProvider;
  private Provider<TimedCache> cacheProvider;
  private Provider<Scheduler> schedulerProvider;

  public static DataSource<HotDealsUpdateZipcodeRequestParams, WFResponse<WFUpdateZipCodeResponse>> provideUpdateZipcodeRequest(
      HotDealsUpdateZipcodeRequestGetter hotDealsUpdateZipcodeRequestGetter, TimedCache cache, Scheduler scheduler) {
    // Uses the default duration shared with the product, details, CAV and wellarex factories.
    return new CachedRepository(hotDealsUpdateZipcodeRequestGetter, cache, scheduler, CacheDurations.INSTANCE.getDefaultDuration());
  }

  @Override
  public Object get() {
    // Each get() looks up all three providers again and builds a new repository.
    return provideUpdateZipcodeRequest(hotDealsUpdateZipcodeRequestGetterProvider.get(), cacheProvider.get(), schedulerProvider.get());
  }
}
