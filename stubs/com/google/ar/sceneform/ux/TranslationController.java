// Stand-in for Sceneform (com.google.ar.sceneform), not served here: Sceneform is published only on
// Google's own repository and renders through a device's GPU. Only the members the app calls.
package com.google.ar.sceneform.ux;

import com.google.ar.core.Plane;
import java.util.EnumSet;

/** Moves a node along the planes of the allowed types with a drag. */
public class TranslationController extends BaseTransformationController<DragGesture> {

    private EnumSet<Plane.Type> allowedPlaneTypes = EnumSet.allOf(Plane.Type.class);

    public TranslationController(BaseTransformableNode transformableNode, DragGestureRecognizer gestureRecognizer) {
        super(transformableNode, gestureRecognizer);
    }

    @Override
    protected boolean canStartTransformation(DragGesture gesture) {
        return getTransformableNode().isSelected();
    }

    /** Moving onto a plane needs ARCore's hit test of a device's camera frame; nothing moves here. */
    @Override
    protected void onContinueTransformation(DragGesture gesture) {
    }

    @Override
    protected void onEndTransformation(DragGesture gesture) {
    }

    public EnumSet<Plane.Type> getAllowedPlaneTypes() {
        return allowedPlaneTypes;
    }

    public void setAllowedPlaneTypes(EnumSet<Plane.Type> allowedPlaneTypes) {
        this.allowedPlaneTypes = allowedPlaneTypes;
    }
}
