/*
 * Creates a new CarouselTracker on each get call, handing it the TrackablePage that the stored
 * provider yields at that moment.
 */
package app.product.roomview;

import scribe.page.TrackablePage;

public final class ViewTrackerProviderFactory implements javax.inject.Provider {
    private final javax.inject.Provider<TrackablePage> trackerProvider;

    public ViewTrackerProviderFactory(javax.inject.Provider<TrackablePage> trackerProvider) {
        this.trackerProvider = trackerProvider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        return new CarouselTracker(this.trackerProvider.get());
    }
}
