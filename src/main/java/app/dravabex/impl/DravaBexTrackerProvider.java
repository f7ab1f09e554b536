package app.dravabex.impl;

import scribe.page.TrackablePage;

/**
 * Builds a new tracker on each call, around the TrackablePage that the wrapped provider returns
 * for that call.
 */
public final class DravaBexTrackerProvider implements m2.a.a_2 {
    private final m2.a.a_2<TrackablePage> scribeTrackerProvider;

    public DravaBexTrackerProvider(m2.a.a_2<TrackablePage> scribeTrackerProvider) {
        this.scribeTrackerProvider = scribeTrackerProvider;
    }

    @Override // m2.a.a_2
    public Object get() {
        return new DravaBexTracker(this.scribeTrackerProvider.get());
    }
}
