package app.citi.landing;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.creditcard.citi.network.response.ApplicationInitialDataResponse;

import app.data.loader.DataSource;
import app.data.loader.result.CachedRepository;
import app.network.cache.CacheDurations;
import d.a.g3.cache.CreditCardCache;
import creditcard.citi.landing.getters.ApplicationDataRequestGetter;
import creditcard.citi.landing.params.ApplicationDataRequestParams;
import java.util.Objects;
import m.v.c.j;
import m2.a.a_2;

public final class CitiLandingApplicationDataRepositoryFactory implements a_2 {
  private a_2<CreditCardCache> cacheProvider;
  private a_2<ApplicationDataRequestGetter> citiLandingApplicationDataGetterProvider;
  private a_2<l2.b.u> schedulerProvider;

  /**
   * Wraps the application data getter in a CachedRepository that runs on the given scheduler.
   * Entries use the request cache duration, unlike the landing page repository, which uses the
   * page duration.
   */
  public static DataSource<ApplicationDataRequestParams, WFResponse<ApplicationInitialDataResponse>> provideApplicationDataRepository(ApplicationDataRequestGetter applicationDataRequestGetter, CreditCardCache creditCardCache, l2.b.u scheduler) {
    Objects.requireNonNull(CitiLandingPresentationModule.Companion);
    j.e(applicationDataRequestGetter, "citiLandingApplicationDataGetter");
    j.e(creditCardCache, "cache");
    j.e(scheduler, "scheduler");
    return new CachedRepository<>(applicationDataRequestGetter, creditCardCache, scheduler, CacheDurations.INSTANCE.getRequestDuration(), 0L, 16);
  }

  @Override
  public final Object get() {
    // Every call builds a new CachedRepository around the getter.
    return provideApplicationDataRepository((ApplicationDataRequestGetter) this.citiLandingApplicationDataGetterProvider.get(), (CreditCardCache) this.cacheProvider.get(), (l2.b.u) this.schedulerProvider.get());
  }
}
