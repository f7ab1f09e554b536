package app.pdp.productinfo.ui;

import app.tracking.TransactionToken;
import app.tracking.WfTrackingManager;
import app.price.PriceFormatter;

/**
 * Builds a new PdpTrackingEventLogger on each get().
 */
public final class ZipCodeServiceProvider implements m2.a.a_2 {

  private final m2.a.a_2<TransactionToken> trackingInfoProvider;
  private final m2.a.a_2<PriceFormatter> priceFormatterProvider;
  private final m2.a.a_2<WfTrackingManager> trackingManagerProvider;

  public ZipCodeServiceProvider(m2.a.a_2<WfTrackingManager> trackingManagerProvider, m2.a.a_2<TransactionToken> trackingInfoProvider, m2.a.a_2<PriceFormatter> priceFormatterProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
    this.trackingInfoProvider = trackingInfoProvider;
    this.priceFormatterProvider = priceFormatterProvider;
  }

  @Override
  public Object get() {
    // Resolves all three providers on every call. Arguments follow the constructor order: tracking
    // manager, transaction token, price formatter.
    return new PdpTrackingEventLogger(this.trackingManagerProvider.get(), this.trackingInfoProvider.get(), this.priceFormatterProvider.get());
  }
}
