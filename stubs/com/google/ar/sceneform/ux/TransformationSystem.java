// Stand-in for Sceneform (com.google.ar.sceneform), not served here: Sceneform is published only on
// Google's own repository and renders through a device's GPU. Only the members the app calls.
package com.google.ar.sceneform.ux;

import android.util.DisplayMetrics;

/** Turns touch gestures into moves, turns and scales of the selected node. */
public class TransformationSystem {

    private final DisplayMetrics displayMetrics;
    private BaseTransformableNode selectedNode;

    public TransformationSystem(DisplayMetrics displayMetrics) {
        this.displayMetrics = displayMetrics;
    }

    public DisplayMetrics getDisplayMetrics() {
        return displayMetrics;
    }

    public BaseTransformableNode getSelectedNode() {
        return selectedNode;
    }

    boolean selectNode(BaseTransformableNode node) {
        selectedNode = node;
        return true;
    }
}
