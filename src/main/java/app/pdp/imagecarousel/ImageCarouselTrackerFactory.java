/*
 * Dependency-injection provider that builds an ImageCarouselTracker from a transaction token, a
 * trackable page and a tracking manager. Each of these comes from its own injected provider,
 * fetched when get() runs rather than when the factory is built.
 */
package app.pdp.imagecarousel;

import app.tracking.TransactionToken;
import app.tracking.WfTrackingManager;
import scribe.page.TrackablePage;

import javax.inject.Provider;

public final class ImageCarouselTrackerFactory implements Provider {
    private final Provider<TransactionToken> trackingInfoProvider;
    private final Provider<TrackablePage> trackerProvider;
    private final Provider<WfTrackingManager> trackingManagerProvider;

    public ImageCarouselTrackerFactory(Provider<TransactionToken> trackingInfoProvider, Provider<TrackablePage> trackerProvider, Provider<WfTrackingManager> trackingManagerProvider) {
        this.trackingInfoProvider = trackingInfoProvider;
        this.trackerProvider = trackerProvider;
        this.trackingManagerProvider = trackingManagerProvider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        // Every call pulls a value from all three providers and builds a new tracker, so each
        // tracker gets whatever scope those providers give. The arguments go in token, page,
        // manager order.
        return new ImageCarouselTracker(this.trackingInfoProvider.get(), this.trackerProvider.get(), this.trackingManagerProvider.get());
    }
}
