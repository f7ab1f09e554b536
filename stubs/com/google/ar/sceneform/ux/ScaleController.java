// Stand-in for Sceneform (com.google.ar.sceneform), not served here: Sceneform is published only on
// Google's own repository and renders through a device's GPU. Only the members the app calls.
package com.google.ar.sceneform.ux;

/** Scales a node with a pinch. */
public class ScaleController extends BaseTransformationController<PinchGesture> {

    public ScaleController(BaseTransformableNode transformableNode, PinchGestureRecognizer gestureRecognizer) {
        super(transformableNode, gestureRecognizer);
    }

    @Override
    protected boolean canStartTransformation(PinchGesture gesture) {
        return getTransformableNode().isSelected();
    }

    /** Sceneform's scaling works in the units of a device's AR session; nothing scales here. */
    @Override
    protected void onContinueTransformation(PinchGesture gesture) {
    }

    @Override
    protected void onEndTransformation(PinchGesture gesture) {
    }
}
