// Stand-in for Sceneform (com.google.ar.sceneform), not served here: Sceneform is published only on
// Google's own repository and renders through a device's GPU. Only the members the app calls.
package com.google.ar.sceneform.ux;

import com.google.ar.sceneform.math.Quaternion;
import com.google.ar.sceneform.math.Vector3;

/** Turns a selected node about its up axis with a two-finger twist. */
public class RotationController extends BaseTransformationController<TwistGesture> {

    public RotationController(BaseTransformableNode transformableNode, TwistGestureRecognizer gestureRecognizer) {
        super(transformableNode, gestureRecognizer);
    }

    @Override
    protected boolean canStartTransformation(TwistGesture gesture) {
        return getTransformableNode().isSelected();
    }

    @Override
    protected void onContinueTransformation(TwistGesture gesture) {
        BaseTransformableNode node = getTransformableNode();
        Quaternion turn = Quaternion.axisAngle(Vector3.down(), gesture.getDeltaRotationDegrees());
        node.setLocalRotation(Quaternion.multiply(node.getLocalRotation(), turn));
    }

    @Override
    protected void onEndTransformation(TwistGesture gesture) {
    }
}
