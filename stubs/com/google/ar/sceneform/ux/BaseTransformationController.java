// Stand-in for Sceneform (com.google.ar.sceneform), not served here: Sceneform is published only on
// Google's own repository and renders through a device's GPU. Only the members the app calls.
package com.google.ar.sceneform.ux;

/**
 * One kind of gesture handling (move, turn or scale) of a node: it takes the gestures of its
 * recognizer that it can start on and follows them until they end.
 */
public abstract class BaseTransformationController<T extends BaseGesture<T>>
    implements BaseGestureRecognizer.OnGestureStartedListener<T>, BaseGesture.OnGestureEventListener<T> {

    private final BaseTransformableNode transformableNode;
    private final BaseGestureRecognizer<T> gestureRecognizer;
    private boolean enabled = true;
    private T activeGesture;

    public BaseTransformationController(BaseTransformableNode transformableNode, BaseGestureRecognizer<T> gestureRecognizer) {
        this.transformableNode = transformableNode;
        this.gestureRecognizer = gestureRecognizer;
        gestureRecognizer.addOnGestureStartedListener(this);
    }

    public BaseTransformableNode getTransformableNode() {
        return transformableNode;
    }

    public BaseGestureRecognizer<T> getGestureRecognizer() {
        return gestureRecognizer;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isTransforming() {
        return activeGesture != null;
    }

    @Override
    public void onGestureStarted(T gesture) {
        if (isTransforming() || !enabled || !canStartTransformation(gesture)) return;
        activeGesture = gesture;
        gesture.setGestureEventListener(this);
    }

    @Override
    public void onUpdated(T gesture) {
        onContinueTransformation(gesture);
    }

    @Override
    public void onFinished(T gesture) {
        onEndTransformation(gesture);
        activeGesture = null;
    }

    /** Called when the node joins an active scene. */
    public void onActivated(com.google.ar.sceneform.Node node) {
    }

    /** Called when the node leaves its scene: the gesture being followed is let go. */
    public void onDeactivated(com.google.ar.sceneform.Node node) {
        if (activeGesture != null) activeGesture.setGestureEventListener(null);
        activeGesture = null;
    }

    protected abstract boolean canStartTransformation(T gesture);

    protected abstract void onContinueTransformation(T gesture);

    protected abstract void onEndTransformation(T gesture);
}
