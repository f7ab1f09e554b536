// Stand-in for ARCore (com.google.ar:core), not served here: ARCore is published only on Google's
// own repository and needs a device camera. Only the members the app calls.
package com.google.ar.core;

/** A fixed place in the world that ARCore keeps tracking until it is detached. */
public class Anchor {

    private TrackingState trackingState = TrackingState.TRACKING;

    public TrackingState getTrackingState() {
        return trackingState;
    }

    /** Stops tracking the place. */
    public void detach() {
        trackingState = TrackingState.STOPPED;
    }
}
