/*
 * Builds a fresh CompareCarouselTracker on each get call and passes it the TrackablePage that the
 * injected provider yields at that moment.
 */
package d.a.z.va.compare;

import scribe.page.TrackablePage;

import javax.inject.Provider;

public final class CompareTrackerProvider implements Provider {
    private final Provider<TrackablePage> trackerProvider;

    public CompareTrackerProvider(Provider<TrackablePage> tracker) {
        this.trackerProvider = tracker;
    }

    @Override
    public Object get() {
        return new CompareCarouselTracker(this.trackerProvider.get());
    }
}
