/*
 * Creates a new LimitedTimeSalesRepository on each get() from the sales API, the tracking token
 * and the performance manager, each pulled from its own provider. newInstance forwards them in
 * constructor order and can also be called directly with ready dependencies.
 */
package app.limitedtime;

import com.eldaza.sales.limitedtime.network.LimitedTimeSalesAPI;

import app.tracking.TransactionToken;
import app.perf.metric.PerformanceManager;
import d.a.b5.t.limitedtime.LimitedTimeSalesRepository;

import javax.inject.Provider;

public final class LimitedTimeSalesGetter_Factory implements Provider {
  private Provider<LimitedTimeSalesAPI> limitedTimeSalesApiProvider;

  private Provider<TransactionToken> trackingInfoProvider;

  private Provider<PerformanceManager> performanceManagerProvider;

  public static LimitedTimeSalesRepository newInstance(LimitedTimeSalesAPI limitedTimeSalesApi,
      TransactionToken trackingInfo, PerformanceManager performanceManager) {
    return new LimitedTimeSalesRepository(limitedTimeSalesApi, trackingInfo, performanceManager);
  }

  @Override
  public Object get() {
    return newInstance(limitedTimeSalesApiProvider.get(),trackingInfoProvider.get(),performanceManagerProvider.get());
  }
}
