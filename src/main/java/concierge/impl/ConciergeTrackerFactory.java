/*
 * Injection provider that builds a new ConciergeTracker on every get call.
 */
package concierge.impl;

import scribe.page.TrackablePage;

public final class ConciergeTrackerFactory implements javax.inject.Provider {
    private final javax.inject.Provider<TrackablePage> trackerProvider;

    public ConciergeTrackerFactory(javax.inject.Provider<TrackablePage> trackerProvider) {
        this.trackerProvider = trackerProvider;
    }

    @Override
    public Object get() {
        // The tracker is taken from the wrapped provider at call time, so each ConciergeTracker
        // wraps whatever TrackablePage that provider yields then.
        TrackablePage tracker = trackerProvider.get();
        return new ConciergeTracker(tracker);
    }

}
