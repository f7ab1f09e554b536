/*
 * Builds a new ProductOverviewTrackerImpl from a TransactionToken and a WfTrackingManager on every
 * get() call. It pulls both from the injected providers at that moment, so each tracker receives
 * whatever those providers currently return.
 */
package app.pdp.productoverview;

import app.tracking.TransactionToken;
import app.tracking.WfTrackingManager;

import d.a.z.pb.productoverview.ProductOverviewTracker;

import javax.inject.Provider;

public final class TrackingProvider implements Provider<ProductOverviewTracker> {
    private final Provider<TransactionToken> trackingInfoProvider;
    private final Provider<WfTrackingManager> trackingManagerProvider;

    public TrackingProvider(
            Provider<TransactionToken> trackingInfoProvider,
            Provider<WfTrackingManager> trackingManagerProvider
    ) {

        this.trackingInfoProvider = trackingInfoProvider;
        this.trackingManagerProvider = trackingManagerProvider;
    }

    @Override
    public ProductOverviewTracker get() {
        // Both providers are queried on each call, token first and then manager, in argument
        // order, and nothing is cached between calls.
        return new ProductOverviewTrackerImpl(
                trackingInfoProvider.get(),
                trackingManagerProvider.get()
        );
    }
}
