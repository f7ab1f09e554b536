/*
 * Builds a new TryTheseInsteadTracker on each get() from a TrackablePage and a WfTrackingManager.
 * Each of the two comes from its own provider at call time, so the tracker wraps whatever
 * instances those providers hand out then.
 */
package app.di.helpers;

import javax.inject.Provider;

import app.tracking.WfTrackingManager;
import scribe.page.TrackablePage;

public final class ProvideWfTrackerFactory implements Provider {
    private final Provider<TrackablePage> trackerProvider;
    private final Provider<WfTrackingManager> wfTrackingManagerProvider;

    public ProvideWfTrackerFactory(Provider<TrackablePage> trackerProvider,
                                   Provider<WfTrackingManager> wfTrackingManagerProvider) {
        this.trackerProvider = trackerProvider;
        this.wfTrackingManagerProvider = wfTrackingManagerProvider;
    }

    @Override
    public Object get() {
        TrackablePage tracker = trackerProvider.get();
        WfTrackingManager wfTrackingManager = wfTrackingManagerProvider.get();
        return new TryTheseInsteadTracker(tracker, wfTrackingManager);
    }
}
