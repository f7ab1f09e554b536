// Stand-in for Sceneform (com.google.ar.sceneform), not served here: Sceneform is published only on
// Google's own repository and renders through a device's GPU. Only the members the app calls.
package com.google.ar.sceneform.ux;

/** A two-finger twist; the delta is the turn since the last update, in degrees. */
public class TwistGesture extends BaseGesture<TwistGesture> {

    private float deltaRotationDegrees;

    public float getDeltaRotationDegrees() {
        return deltaRotationDegrees;
    }

    public void setDeltaRotationDegrees(float deltaRotationDegrees) {
        this.deltaRotationDegrees = deltaRotationDegrees;
    }

    @Override
    protected TwistGesture getSelf() {
        return this;
    }
}
