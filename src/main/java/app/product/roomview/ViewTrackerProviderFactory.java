package app.product.roomview;

import scribe.page.TrackablePage;

/**
 * Nothing is cached. Every get() reads a fresh page from the provider and wraps it in a new
 * CarouselTracker.
 */
public final class ViewTrackerProviderFactory implements m2.a.a_2 {
    private final m2.a.a_2<TrackablePage> trackerProvider;

    public ViewTrackerProviderFactory(m2.a.a_2<TrackablePage> trackerProvider) {
        this.trackerProvider = trackerProvider;
    }

    @Override // m2.a.a_2
    public Object get() {
        return new CarouselTracker(this.trackerProvider.get());
    }
}
