/*
 * Creates a RegistryDataRequestGetter from overview requests, a transaction token and a
 * performance manager. get() draws each from its provider, and the static method null-checks them
 * before constructing the getter. RegistryDataFetcherFactory takes such a getter as the source for
 * its cached repository.
 */
package app.registry.hub;

import app.tracking.TransactionToken;
import app.perf.metric.PerformanceManager;
import app.core.registry.overview.requests.RegistryDataRequestGetter;

import com.eldaza.zalrelia.overview.network.RegistryOverviewRequests;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class RegistryDataRequestGetterFactory implements Provider<RegistryDataRequestGetter> {
  /**
   * RegistryOverviewGetterFactory draws on the same request interface, so both getters are built
   * on RegistryOverviewRequests.
   */
  private final Provider<RegistryOverviewRequests> overviewRequestsProvider;

  private final Provider<TransactionToken> trackingInfoProvider;

  private final Provider<PerformanceManager> performanceManagerProvider;

  public RegistryDataRequestGetterFactory(
      Provider<RegistryOverviewRequests> overviewRequestsProvider,
      Provider<TransactionToken> trackingInfoProvider,
      Provider<PerformanceManager> performanceManagerProvider) {
    this.overviewRequestsProvider = overviewRequestsProvider;
    this.trackingInfoProvider = trackingInfoProvider;
    this.performanceManagerProvider = performanceManagerProvider;
  }

  @Override
  public RegistryDataRequestGetter get() {
    // A new getter is built on each call; this factory keeps no instance.
    return provideRegistryDataRequestGetter(overviewRequestsProvider.get(), trackingInfoProvider.get(), performanceManagerProvider.get());
  }

  public static RegistryDataRequestGetter provideRegistryDataRequestGetter(
      RegistryOverviewRequests overviewRequests, TransactionToken trackingInfo,
      PerformanceManager performanceManager) {
    // Throws a NullPointerException if the companion host's instance is not set.
    Objects.requireNonNull(CompanionHost.Companion);
    Intrinsics.checkNotNullParameter(overviewRequests, "overviewRequests");
    Intrinsics.checkNotNullParameter(trackingInfo, "trackingInfo");
    Intrinsics.checkNotNullParameter(performanceManager, "performanceManager");
    return new RegistryDataRequestGetter(overviewRequests, trackingInfo, performanceManager);
  }
}
