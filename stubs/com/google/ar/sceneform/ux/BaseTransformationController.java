// Stand-in for Sceneform (com.google.ar.sceneform), not served here: Sceneform is published only on
// Google's own repository and renders through a device's GPU. Only the members the app calls.
package com.google.ar.sceneform.ux;

/** One kind of gesture handling (move, turn or scale) of a node. */
public abstract class BaseTransformationController {

    private boolean enabled = true;
    private boolean transforming;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isTransforming() {
        return transforming;
    }

    void setTransforming(boolean transforming) {
        this.transforming = transforming;
    }
}
