// Stand-in for Sceneform (com.google.ar.sceneform), not served here: Sceneform is published only on
// Google's own repository and renders through a device's GPU. Only the members the app calls.
package com.google.ar.sceneform.ux;

/** Recognizes pinch gestures. */
public class PinchGestureRecognizer extends BaseGestureRecognizer<PinchGesture> {
}
