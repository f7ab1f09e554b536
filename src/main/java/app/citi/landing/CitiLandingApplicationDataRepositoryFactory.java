/*
 * Builds the data source for landing application data. get() fetches the application data getter,
 * the credit card cache and an RxJava scheduler from their providers and hands them to the static
 * method. Its CachedRepository takes CitiLandingApplicationDataRequestParams in and gives
 * WFResponse<ApplicationInitialDataResponse> out.
 */
package app.citi.landing;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.creditcard.citi.network.response.ApplicationInitialDataResponse;

import app.data.loader.DataSource;
import app.data.loader.result.CachedRepository;
import app.network.cache.CacheDurations;
import d.a.g3.cache.CreditCardCache;
import creditcard.citi.landing.getters.ApplicationDataRequestGetter;
import app.citi.landing.network.params.CitiLandingApplicationDataRequestParams;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;

public final class CitiLandingApplicationDataRepositoryFactory implements Provider {
  private Provider<CreditCardCache> cacheProvider;
  private Provider<ApplicationDataRequestGetter> citiLandingApplicationDataGetterProvider;
  private Provider<io.reactivex.Scheduler> schedulerProvider;

  /**
   * Wraps the application data getter in a CachedRepository that runs on the given scheduler.
   * Entries are not kept (the applicant's data is read afresh), unlike the landing page
   * repository's, which stay ten minutes.
   */
  public static DataSource<CitiLandingApplicationDataRequestParams, WFResponse<ApplicationInitialDataResponse>> provideApplicationDataRepository(ApplicationDataRequestGetter applicationDataRequestGetter, CreditCardCache creditCardCache, io.reactivex.Scheduler scheduler) {
    Objects.requireNonNull(CitiLandingPresentationModule.Companion);
    // All three arguments are checked in order, getter first; the first null one throws with its
    // parameter name before any repository is built.
    Intrinsics.checkNotNullParameter(applicationDataRequestGetter, "citiLandingApplicationDataGetter");
    Intrinsics.checkNotNullParameter(creditCardCache, "cache");
    Intrinsics.checkNotNullParameter(scheduler, "scheduler");
    // A new CachedRepository is built on each call, so two get() calls never share one repository
    // object.
    return new CachedRepository<>(applicationDataRequestGetter, creditCardCache, scheduler, CacheDurations.INSTANCE.getZero());
  }

  @Override
  public final Object get() {
    // The casts assume each provider returns its declared type.
    return provideApplicationDataRepository((ApplicationDataRequestGetter) this.citiLandingApplicationDataGetterProvider.get(), (CreditCardCache) this.cacheProvider.get(), (io.reactivex.Scheduler) this.schedulerProvider.get());
  }
}
