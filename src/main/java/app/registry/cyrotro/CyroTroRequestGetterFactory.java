/*
 * Creates a CyroTroRequestGetter. get() pulls registry requests, a transaction token and a
 * performance manager from their providers, and the static method null-checks them before
 * constructing the getter. CyroTroDataFetcherFactory accepts such a getter as the source it wraps
 * in its cached repository.
 */
package app.registry.cyrotro;

import com.eldaza.registry.RegistryRequests;

import app.tracking.TransactionToken;
import app.perf.metric.PerformanceManager;
import registry.cyrotro.data.CyroTroRequestGetter;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class CyroTroRequestGetterFactory implements Provider<CyroTroRequestGetter> {
  private final Provider<RegistryRequests> registryRequestsProvider;

  private final Provider<TransactionToken> trackingInfoProvider;

  private final Provider<PerformanceManager> performanceManagerProvider;

  public CyroTroRequestGetterFactory(
      Provider<RegistryRequests> registryRequestsProvider,
      Provider<TransactionToken> trackingInfoProvider,
      Provider<PerformanceManager> performanceManagerProvider) {
    this.registryRequestsProvider = registryRequestsProvider;
    this.trackingInfoProvider = trackingInfoProvider;
    this.performanceManagerProvider = performanceManagerProvider;
  }

  @Override
  public CyroTroRequestGetter get() {
    // A new getter is built on each call; this factory caches nothing.
    return provideCyroTroRequestGetter(registryRequestsProvider.get(), trackingInfoProvider.get(), performanceManagerProvider.get());
  }

  public static CyroTroRequestGetter provideCyroTroRequestGetter(
      RegistryRequests registryRequests, TransactionToken trackingInfo,
      PerformanceManager performanceManager) {
    // Throws a NullPointerException if the companion holder's instance is not set, before the
    // argument checks run.
    Objects.requireNonNull(CyroTroCompanionHolder.Companion);
    Intrinsics.checkNotNullParameter(registryRequests, "registryRequests");
    Intrinsics.checkNotNullParameter(trackingInfo, "trackingInfo");
    Intrinsics.checkNotNullParameter(performanceManager, "performanceManager");
    // The arguments go to the constructor in the same order they are received.
    return new CyroTroRequestGetter(registryRequests, trackingInfo, performanceManager);
  }
}
