// Stand-in for Sceneform (com.google.ar.sceneform), not served here: Sceneform is published only on
// Google's own repository and renders through a device's GPU. Only the members the app calls.
package com.google.ar.sceneform.ux;

/** A node that can be moved and scaled with gestures once selected. */
public class TransformableNode extends BaseTransformableNode {

    private final TranslationController translationController = new TranslationController();
    private final ScaleController scaleController = new ScaleController();

    public TransformableNode(TransformationSystem transformationSystem) {
        super(transformationSystem);
    }

    public TranslationController getTranslationController() {
        return translationController;
    }

    public ScaleController getScaleController() {
        return scaleController;
    }

    @Override
    public boolean isTransforming() {
        return translationController.isTransforming() || scaleController.isTransforming();
    }
}
