// Stand-in for Sceneform (com.google.ar.sceneform), not served here: Sceneform is published only on
// Google's own repository and renders through a device's GPU. Only the members the app calls.
package com.google.ar.sceneform.ux;

import android.util.DisplayMetrics;
import android.view.MotionEvent;
import com.google.ar.sceneform.HitTestResult;

/** Turns touch gestures into moves, turns and scales of the selected node. */
public class TransformationSystem {

    private final DisplayMetrics displayMetrics;
    private BaseTransformableNode selectedNode;
    private SelectionVisualizer selectionVisualizer;
    private final DragGestureRecognizer dragRecognizer = new DragGestureRecognizer();
    private final PinchGestureRecognizer pinchRecognizer = new PinchGestureRecognizer();
    private final TwistGestureRecognizer twistRecognizer = new TwistGestureRecognizer();

    public TransformationSystem(DisplayMetrics displayMetrics) {
        this.displayMetrics = displayMetrics;
    }

    public TransformationSystem(DisplayMetrics displayMetrics, SelectionVisualizer selectionVisualizer) {
        this(displayMetrics);
        this.selectionVisualizer = selectionVisualizer;
    }

    public DisplayMetrics getDisplayMetrics() {
        return displayMetrics;
    }

    public DragGestureRecognizer getDragRecognizer() {
        return dragRecognizer;
    }

    public PinchGestureRecognizer getPinchRecognizer() {
        return pinchRecognizer;
    }

    public TwistGestureRecognizer getTwistRecognizer() {
        return twistRecognizer;
    }

    /**
     * Hands a touch to the gesture recognizers. Recognizing gestures from touches is Sceneform's
     * own work and is not reproduced here, so a touch starts no gesture.
     */
    public void onTouch(HitTestResult hitTestResult, MotionEvent motionEvent) {
    }

    public BaseTransformableNode getSelectedNode() {
        return selectedNode;
    }

    public SelectionVisualizer getSelectionVisualizer() {
        return selectionVisualizer;
    }

    public void setSelectionVisualizer(SelectionVisualizer selectionVisualizer) {
        this.selectionVisualizer = selectionVisualizer;
    }

    /** Selects node, moving the selection visual from the node selected before. */
    boolean selectNode(BaseTransformableNode node) {
        if (selectedNode == node) return true;
        if (selectedNode != null && selectionVisualizer != null) selectionVisualizer.removeSelectionVisual(selectedNode);
        selectedNode = node;
        if (node != null && selectionVisualizer != null) selectionVisualizer.applySelectionVisual(node);
        return true;
    }
}
