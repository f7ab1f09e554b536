package app.meltafen;

import com.eldaza.sales.meltafen.network.ObveZaRequest;

import app.tracking.TransactionToken;
import app.perf.metric.PerformanceManager;
import app.sales.meltafen.products.ObveZaGetter;

import javax.inject.Provider;

/**
 * Each get() builds a new ObveZaGetter, so callers never share an instance through this
 * provider.
 */
public final class ObveZaGetter_Factory implements Provider {
  private Provider<ObveZaRequest> obveZaRequestProvider;

  private Provider<TransactionToken> trackingInfoProvider;

  private Provider<PerformanceManager> performanceManagerProvider;

  public ObveZaGetter_Factory(Provider<ObveZaRequest> obveZaRequestProvider,
      Provider<TransactionToken> trackingInfoProvider,
      Provider<PerformanceManager> performanceManagerProvider) {
    this.obveZaRequestProvider = obveZaRequestProvider;
    this.trackingInfoProvider = trackingInfoProvider;
    this.performanceManagerProvider = performanceManagerProvider;
  }

  /**
   * The arguments pass straight through to the ObveZaGetter constructor in the same order.
   */
  public static ObveZaGetter newInstance(ObveZaRequest obveZaRequest,
      TransactionToken trackingInfo, PerformanceManager performanceManager) {
    return new ObveZaGetter(obveZaRequest, trackingInfo, performanceManager);
  }

  @Override
  public Object get() {
    return newInstance(obveZaRequestProvider.get(),trackingInfoProvider.get(),performanceManagerProvider.get());
  }
}
