// Stand-in for Sceneform (com.google.ar.sceneform), not served here: Sceneform is published only on
// Google's own repository and renders through a device's GPU. Only the members the app calls.
package com.google.ar.sceneform.ux;

/** A two-finger pinch; the gap delta is the change of the fingers' distance since the last update. */
public class PinchGesture extends BaseGesture<PinchGesture> {

    private float gapDeltaInches;

    public float gapDeltaInches() {
        return gapDeltaInches;
    }

    public void setGapDeltaInches(float gapDeltaInches) {
        this.gapDeltaInches = gapDeltaInches;
    }

    @Override
    protected PinchGesture getSelf() {
        return this;
    }
}
