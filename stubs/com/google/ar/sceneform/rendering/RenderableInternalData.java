// Stand-in for Sceneform (com.google.ar.sceneform), not served here: Sceneform is published only on
// Google's own repository and renders through a device's GPU. Only the members the app calls.
package com.google.ar.sceneform.rendering;

/** A renderable's data as loaded: the scale its source file applies to the model (none here). */
class RenderableInternalData {

    private float transformScale = 1f;

    float getTransformScale() {
        return transformScale;
    }
}
