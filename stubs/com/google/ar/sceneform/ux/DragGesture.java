// Stand-in for Sceneform (com.google.ar.sceneform), not served here: Sceneform is published only on
// Google's own repository and renders through a device's GPU. Only the members the app calls.
package com.google.ar.sceneform.ux;

import com.google.ar.sceneform.math.Vector3;

/** A one-finger drag; delta is the move since the last update, in pixels. */
public class DragGesture extends BaseGesture<DragGesture> {

    private Vector3 delta = Vector3.zero();
    private Vector3 position = Vector3.zero();

    /** Where the finger is now, in pixels of the scene view. */
    public Vector3 getPosition() {
        return position;
    }

    public void setPosition(Vector3 position) {
        this.position = position;
    }

    public Vector3 getDelta() {
        return delta;
    }

    public void setDelta(Vector3 delta) {
        this.delta = delta;
    }

    @Override
    protected DragGesture getSelf() {
        return this;
    }
}
