/*
 * A javax.inject.Provider that builds a new PdpTrackingEventLogger on each get, drawing one value
 * from each of its three injected providers at that moment, not at construction.
 */
package app.pdp.productinfo.ui;

import app.tracking.TransactionToken;
import app.tracking.WfTrackingManager;
import app.price.PriceFormatter;

public final class ZipCodeServiceProvider implements javax.inject.Provider {

  private final javax.inject.Provider<TransactionToken> trackingInfoProvider;
  private final javax.inject.Provider<PriceFormatter> priceFormatterProvider;
  private final javax.inject.Provider<WfTrackingManager> trackingManagerProvider;

  /**
   * The constructor takes the tracking manager, tracking info and price formatter in that order,
   * which differs from the field order above. get passes them to PdpTrackingEventLogger in the
   * constructor's order.
   */
  public ZipCodeServiceProvider(javax.inject.Provider<WfTrackingManager> trackingManagerProvider, javax.inject.Provider<TransactionToken> trackingInfoProvider, javax.inject.Provider<PriceFormatter> priceFormatterProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
    this.trackingInfoProvider = trackingInfoProvider;
    this.priceFormatterProvider = priceFormatterProvider;
  }

  @Override
  public Object get() {
    return new PdpTrackingEventLogger(this.trackingManagerProvider.get(), this.trackingInfoProvider.get(), this.priceFormatterProvider.get());
  }
}
