// Stand-in for Sceneform (com.google.ar.sceneform), not served here: Sceneform is published only on
// Google's own repository and renders through a device's GPU. Only the members the app calls.
package com.google.ar.sceneform.ux;

/** A node that can be moved and scaled with gestures once selected. */
public class TransformableNode extends BaseTransformableNode {

    private final TranslationController translationController;
    private final ScaleController scaleController;
    private final RotationController rotationController;

    public TransformableNode(TransformationSystem transformationSystem) {
        super(transformationSystem);
        translationController = new TranslationController(this, transformationSystem.getDragRecognizer());
        addTransformationController(translationController);
        scaleController = new ScaleController(this, transformationSystem.getPinchRecognizer());
        addTransformationController(scaleController);
        rotationController = new RotationController(this, transformationSystem.getTwistRecognizer());
        addTransformationController(rotationController);
    }

    public TranslationController getTranslationController() {
        return translationController;
    }

    public ScaleController getScaleController() {
        return scaleController;
    }

    public RotationController getRotationController() {
        return rotationController;
    }

}
