/*
 * Creates a new DravaBexTracker on each get around the TrackablePage supplied by the injected
 * provider, with no caching between calls.
 */
package app.dravabex.impl;

import scribe.page.TrackablePage;

public final class DravaBexTrackerProvider implements javax.inject.Provider {
    private final javax.inject.Provider<TrackablePage> scribeTrackerProvider;

    public DravaBexTrackerProvider(javax.inject.Provider<TrackablePage> scribeTrackerProvider) {
        this.scribeTrackerProvider = scribeTrackerProvider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        return new DravaBexTracker(this.scribeTrackerProvider.get());
    }
}
