/*
 * Supplies a PdpProductDetailsGetter built from a ProductAndPdpRequests client, a TrackablePage
 * and a PerformanceManager. get() takes one of each from its providers and passes them to
 * newInstance. newInstance null-checks the three values and hands them to the constructor in the
 * same order.
 */
package pdp.di;

import pdp.network.PdpProductDetailsGetter;
import app.perf.metric.PerformanceManager;
import scribe.page.TrackablePage;
import com.eldaza.models.retrofit.networkcalls.ProductAndPdpRequests;

import javax.inject.Provider;
import java.util.Objects;

public final class ProductAndPdpRequestsFactory implements Provider<PdpProductDetailsGetter> {
  private final Provider<ProductAndPdpRequests> productAndPdpRequestsProvider;

  private final Provider<TrackablePage> scribeTrackerProvider;

  private final Provider<PerformanceManager> performanceManagerProvider;

  public ProductAndPdpRequestsFactory(
      Provider<ProductAndPdpRequests> productAndPdpRequestsProvider,
      Provider<TrackablePage> scribeTrackerProvider,
      Provider<PerformanceManager> performanceManagerProvider) {
    this.productAndPdpRequestsProvider = productAndPdpRequestsProvider;
    this.scribeTrackerProvider = scribeTrackerProvider;
    this.performanceManagerProvider = performanceManagerProvider;
  }

  @Override
  public PdpProductDetailsGetter get() {
    // Builds a new getter on every call, asking the providers in field order.
    return newInstance(productAndPdpRequestsProvider.get(), scribeTrackerProvider.get(), performanceManagerProvider.get());
  }

  public static PdpProductDetailsGetter newInstance(ProductAndPdpRequests productAndPdpRequests,
      TrackablePage scribeTracker, PerformanceManager performanceManager) {
    // Reading the Companion field initializes PdpFlagKeys before the checks; a null field throws
    // NullPointerException.
    Objects.requireNonNull(PdpFlagKeys.Companion);
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(productAndPdpRequests, "productAndPdpRequests");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scribeTracker, "scribeTracker");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(performanceManager, "performanceManager");
    return new PdpProductDetailsGetter(productAndPdpRequests, scribeTracker, performanceManager);
  }
}
