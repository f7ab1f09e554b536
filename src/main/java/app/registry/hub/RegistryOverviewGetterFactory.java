/*
 * Creates a RegistryOverviewRequestGetter from overview requests, a transaction token and a
 * performance manager. get() draws each from its provider, and the static method null-checks them
 * before constructing the getter. OverviewDataFetcherFactory takes such a getter as the source for
 * its cached repository.
 */
package app.registry.hub;

import app.tracking.TransactionToken;
import app.perf.metric.PerformanceManager;
import app.core.registry.overview.requests.RegistryOverviewRequestGetter;

import com.eldaza.zalrelia.overview.network.RegistryOverviewRequests;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class RegistryOverviewGetterFactory implements Provider<RegistryOverviewRequestGetter> {
  /**
   * This is the same request interface that RegistryDataRequestGetterFactory uses; only the getter
   * type built from it differs.
   */
  private final Provider<RegistryOverviewRequests> overviewRequestsProvider;

  private final Provider<TransactionToken> trackingInfoProvider;

  private final Provider<PerformanceManager> performanceManagerProvider;

  public RegistryOverviewGetterFactory(
      Provider<RegistryOverviewRequests> overviewRequestsProvider,
      Provider<TransactionToken> trackingInfoProvider,
      Provider<PerformanceManager> performanceManagerProvider) {
    this.overviewRequestsProvider = overviewRequestsProvider;
    this.trackingInfoProvider = trackingInfoProvider;
    this.performanceManagerProvider = performanceManagerProvider;
  }

  @Override
  public RegistryOverviewRequestGetter get() {
    // A new getter is built on each call; this factory keeps no instance.
    return provideRegistryOverviewGetter(overviewRequestsProvider.get(), trackingInfoProvider.get(), performanceManagerProvider.get());
  }

  public static RegistryOverviewRequestGetter provideRegistryOverviewGetter(
      RegistryOverviewRequests overviewRequests, TransactionToken trackingInfo,
      PerformanceManager performanceManager) {
    // Throws a NullPointerException if the companion host's instance is not set.
    Objects.requireNonNull(CompanionHost.Companion);
    Intrinsics.checkNotNullParameter(overviewRequests, "overviewRequests");
    Intrinsics.checkNotNullParameter(trackingInfo, "trackingInfo");
    Intrinsics.checkNotNullParameter(performanceManager, "performanceManager");
    return new RegistryOverviewRequestGetter(overviewRequests, trackingInfo, performanceManager);
  }
}
