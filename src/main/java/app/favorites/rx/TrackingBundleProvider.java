package app.favorites.rx;

import app.core.analytics.tracking.TrackingManager;
import app.tracking.TransactionToken;

public final class TrackingBundleProvider implements m2.a.a_2 {
    private final m2.a.a_2<TrackingManager> trackingManagerProvider;

    private final m2.a.a_2<TransactionToken> trackingInfoProvider;

    public TrackingBundleProvider(m2.a.a_2<TrackingManager> trackingManagerProvider, m2.a.a_2<TransactionToken> trackingInfoProvider) {
        this.trackingManagerProvider = trackingManagerProvider;
        this.trackingInfoProvider = trackingInfoProvider;
    }

    @Override // m2.a.a_2
    public Object get() {
        // Both providers are queried on every call, the TrackingManager one first, and a new
        // RegistryTracker is built from the two results.
        return new RegistryTracker(this.trackingManagerProvider.get(), this.trackingInfoProvider.get());
    }
}
