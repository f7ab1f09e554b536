/*
 * Builds the getter for the landing flow's application data request. get() asks the request
 * service, performance manager and tracker providers for instances and passes them to the static
 * method. That method rejects null arguments and returns a new ApplicationDataRequestGetter.
 */
package app.citi.landing;

import com.eldaza.creditcard.citi.landing.CitiLandingRequests;

import app.perf.metric.PerformanceManager;
import creditcard.citi.landing.getters.ApplicationDataRequestGetter;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;

public final class CitiLandingApplicationDataGetterFactory implements Provider {
  private Provider<CitiLandingRequests> apiServiceProvider;
  private Provider<PerformanceManager> performanceManagerProvider;
  private Provider<CitiLandingTracker> trackerProvider;

  /**
   * The getter gets the API service, the performance manager and the tracker's measurement
   * screen. getMeasurementScreen() is called once here, when the getter is built, not per request.
   */
  public static ApplicationDataRequestGetter provideApplicationDataGetter(CitiLandingRequests citiLandingRequests, PerformanceManager performanceManager, CitiLandingTracker citiLandingTracker) {
    Objects.requireNonNull(CitiLandingPresentationModule.Companion);
    Intrinsics.checkNotNullParameter(citiLandingRequests, "apiService");
    Intrinsics.checkNotNullParameter(performanceManager, "performanceManager");
    Intrinsics.checkNotNullParameter(citiLandingTracker, "tracker");
    return new ApplicationDataRequestGetter(citiLandingRequests, performanceManager, citiLandingTracker.getMeasurementScreen());
  }

  @Override
  public final Object get() {
    // The providers are asked again on each call, so every get() yields a new getter over whatever
    // instances they return. The casts assume each provider gives its declared type.
    return provideApplicationDataGetter((CitiLandingRequests) this.apiServiceProvider.get(), (PerformanceManager) this.performanceManagerProvider.get(), (CitiLandingTracker) this.trackerProvider.get());
  }
}
