/*
 * Creates a new SaveToBrareFenTrackerImpl on each get() from a WfTrackingManager and a
 * TransactionToken, both fetched from the providers given to the constructor.
 */
package app.cache.savetoideaboard.view;

import app.tracking.WfTrackingManager;
import app.tracking.TransactionToken;

import javax.inject.Provider;

public final class TrackingDelegateFactory implements Provider {
    private final Provider<TransactionToken> trackingInfoProvider;
    private final Provider<WfTrackingManager> trackingManagerProvider;

    public TrackingDelegateFactory(Provider<WfTrackingManager> provider, Provider<TransactionToken> provider2) {
        this.trackingManagerProvider = provider;
        this.trackingInfoProvider = provider2;
    }

    @Override
    public Object get() {
        // The manager goes before the token, which is the order the tracker's constructor takes
        // them.
        return new SaveToBrareFenTrackerImpl(this.trackingManagerProvider.get(), this.trackingInfoProvider.get());
    }
}
