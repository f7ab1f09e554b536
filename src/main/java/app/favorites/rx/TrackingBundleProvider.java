/*
 * Builds a RegistryTracker on demand: each get() asks the two injected providers for a
 * WfTrackingManager and a TransactionToken.
 */
package app.favorites.rx;

import app.tracking.WfTrackingManager;
import app.tracking.TransactionToken;

public final class TrackingBundleProvider implements javax.inject.Provider {
    private final javax.inject.Provider<WfTrackingManager> trackingManagerProvider;

    private final javax.inject.Provider<TransactionToken> trackingInfoProvider;

    public TrackingBundleProvider(javax.inject.Provider<WfTrackingManager> trackingManagerProvider, javax.inject.Provider<TransactionToken> trackingInfoProvider) {
        this.trackingManagerProvider = trackingManagerProvider;
        this.trackingInfoProvider = trackingInfoProvider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        // Neither value is cached here, so each new tracker gets whatever the two providers return
        // at that call.
        return new RegistryTracker(this.trackingManagerProvider.get(), this.trackingInfoProvider.get());
    }
}
