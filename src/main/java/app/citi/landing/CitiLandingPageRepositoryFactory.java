package app.citi.landing;

import com.eldaza.creditcard.citi.landing.network.response.CitiLandingPageResponse;
import com.eldaza.models.responses.WFResponse;

import app.data.loader.DataSource;
import app.data.loader.result.CachedRepository;
import app.network.cache.CacheDurations;
import d.a.g3.cache.CreditCardCache;
import creditcard.citi.landing.getters.LandingPageRequestGetter;
import creditcard.citi.landing.params.LandingPageRequestParams;
import java.util.Objects;
import m.v.c.j;
import m2.a.a_2;

public final class CitiLandingPageRepositoryFactory implements a_2 {
  private a_2<CreditCardCache> cacheProvider;
  private a_2<LandingPageRequestGetter> citiLandingWFCCLandingPageGetterProvider;
  private a_2<l2.b.u> schedulerProvider;

  /**
   * Wraps the landing page getter in a CachedRepository that runs on the given scheduler. Entries
   * use the page cache duration, unlike the application data repository, which uses the request
   * duration.
   */
  public static DataSource<LandingPageRequestParams, WFResponse<CitiLandingPageResponse>> provideLandingPageRepository(LandingPageRequestGetter landingPageRequestGetter, CreditCardCache creditCardCache, l2.b.u scheduler) {
    Objects.requireNonNull(CitiLandingPresentationModule.Companion);
    j.e(landingPageRequestGetter, "citiLandingWFCCLandingPageGetter");
    j.e(creditCardCache, "cache");
    j.e(scheduler, "scheduler");
    return new CachedRepository<>(landingPageRequestGetter, creditCardCache, scheduler, CacheDurations.INSTANCE.getPageDuration(), 0L, 16);
  }

  @Override
  public final Object get() {
    // Every call builds a new CachedRepository around the getter.
    return provideLandingPageRepository((LandingPageRequestGetter) this.citiLandingWFCCLandingPageGetterProvider.get(), (CreditCardCache) this.cacheProvider.get(), (l2.b.u) this.schedulerProvider.get());
  }
}
