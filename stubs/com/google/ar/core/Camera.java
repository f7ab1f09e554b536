// Stand-in for ARCore (com.google.ar:core), not served here: ARCore is published only on Google's
// own repository and needs a device camera. Only the members the app calls.
package com.google.ar.core;

/** The device camera of a frame. */
public class Camera {

    private final Pose pose;

    public Camera(Pose pose) {
        this.pose = pose;
    }

    private TrackingState trackingState = TrackingState.TRACKING;

    public TrackingState getTrackingState() {
        return trackingState;
    }

    public void setTrackingState(TrackingState trackingState) {
        this.trackingState = trackingState;
    }

    public Pose getPose() {
        return pose;
    }
}
