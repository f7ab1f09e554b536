package concierge.impl;

import scribe.page.TrackablePage;

/**
 * Wraps the tracker provider's result in a new ConciergeTracker, asking the provider again on
 * every call.
 */
public final class ConciergeTrackerFactory implements m2.a.a_2 {
    private final m2.a.a_2<TrackablePage> trackerProvider;

    public ConciergeTrackerFactory(m2.a.a_2<TrackablePage> trackerProvider) {
        this.trackerProvider = trackerProvider;
    }

    @Override
    public Object get() {
        TrackablePage tracker = trackerProvider.get();
        return new ConciergeTracker(tracker);
    }

}
