/*
 * Builds the data source for the landing page. get() pulls the landing page getter, the credit
 * card cache and an RxJava scheduler from their providers. The static method wraps them in a
 * CachedRepository that takes CitiLandingWFCCLandingPageDataRequestParams and gives
 * WFResponse<CitiLandingPageResponse>.
 */
package app.citi.landing;

import com.eldaza.creditcard.citi.landing.network.response.CitiLandingPageResponse;
import com.eldaza.models.responses.WFResponse;

import app.data.loader.DataSource;
import app.data.loader.result.CachedRepository;
import app.network.cache.CacheDurations;
import d.a.g3.cache.CreditCardCache;
import creditcard.citi.landing.getters.LandingPageRequestGetter;
import app.citi.landing.network.params.CitiLandingWFCCLandingPageDataRequestParams;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;

public final class CitiLandingPageRepositoryFactory implements Provider {
  private Provider<CreditCardCache> cacheProvider;
  private Provider<LandingPageRequestGetter> citiLandingWFCCLandingPageGetterProvider;
  private Provider<io.reactivex.Scheduler> schedulerProvider;

  /**
   * Wraps the landing page getter in a CachedRepository that runs on the given scheduler. Entries
   * stay ten minutes, unlike the application data repository's, which are not kept.
   */
  public static DataSource<CitiLandingWFCCLandingPageDataRequestParams, WFResponse<CitiLandingPageResponse>> provideLandingPageRepository(LandingPageRequestGetter landingPageRequestGetter, CreditCardCache creditCardCache, io.reactivex.Scheduler scheduler) {
    Objects.requireNonNull(CitiLandingPresentationModule.Companion);
    // Arguments are checked in order, getter first; the first null one throws with its parameter
    // name, and no repository is made.
    Intrinsics.checkNotNullParameter(landingPageRequestGetter, "citiLandingWFCCLandingPageGetter");
    Intrinsics.checkNotNullParameter(creditCardCache, "cache");
    Intrinsics.checkNotNullParameter(scheduler, "scheduler");
    // A new repository is built on each call. The ten-minute lifetime is read from CacheDurations
    // at that moment.
    return new CachedRepository<>(landingPageRequestGetter, creditCardCache, scheduler, CacheDurations.INSTANCE.getTenMinutes());
  }

  @Override
  public final Object get() {
    // The casts assume each provider returns its declared type.
    return provideLandingPageRepository((LandingPageRequestGetter) this.citiLandingWFCCLandingPageGetterProvider.get(), (CreditCardCache) this.cacheProvider.get(), (io.reactivex.Scheduler) this.schedulerProvider.get());
  }
}
