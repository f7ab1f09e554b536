// Stand-in for Sceneform (com.google.ar.sceneform), not served here: Sceneform is published only on
// Google's own repository and renders through a device's GPU. Only the members the app calls.
package com.google.ar.sceneform;

import android.view.MotionEvent;
import com.google.ar.sceneform.collision.CollisionShape;
import com.google.ar.sceneform.math.Quaternion;
import com.google.ar.sceneform.math.Vector3;
import com.google.ar.sceneform.rendering.Light;
import com.google.ar.sceneform.rendering.Renderable;
import com.google.ar.sceneform.rendering.RenderableInstance;

/**
 * A position in the scene graph, optionally drawing a renderable. World positions here are the
 * sums of the local positions up the tree (rotations are kept per node but not composed).
 */
public class Node extends NodeParent {

    /** Called when the node is tapped. */
    public interface OnTapListener {
        void onTap(HitTestResult hitTestResult, MotionEvent motionEvent);
    }

    private NodeParent parent;
    private String name = "Node";
    private Light light;
    private Renderable renderable;
    private RenderableInstance renderableInstance;
    private Vector3 localPosition = new Vector3();
    private Vector3 localScale = new Vector3(1f, 1f, 1f);
    private Quaternion localRotation = new Quaternion();
    private boolean enabled = true;
    private boolean active;
    private OnTapListener onTapListener;
    private CollisionShape collisionShape;

    public NodeParent getParent() {
        return parent;
    }

    public void setParent(NodeParent newParent) {
        if (parent == newParent) return;
        if (parent != null) parent.detach(this);
        parent = newParent;
        if (newParent != null) newParent.attach(this);
        dispatchTransformChange(this);
        boolean nowActive = getScene() != null && enabled;
        if (nowActive && !active) {
            active = true;
            onActivate();
        } else if (!nowActive && active) {
            active = false;
            onDeactivate();
        }
    }

    public Scene getScene() {
        return parent == null ? null : parent.sceneOf();
    }

    @Override
    Scene sceneOf() {
        return getScene();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Light getLight() {
        return light;
    }

    public void setLight(Light light) {
        this.light = light;
    }

    public Renderable getRenderable() {
        return renderable;
    }

    public void setRenderable(Renderable renderable) {
        this.renderable = renderable;
        this.renderableInstance = renderable == null ? null : new RenderableInstance(renderable);
    }

    /** The node's drawing of its renderable; null while it has none. */
    public RenderableInstance getRenderableInstance() {
        return renderableInstance;
    }

    public Vector3 getLocalPosition() {
        return new Vector3(localPosition);
    }

    public void setLocalPosition(Vector3 position) {
        localPosition = new Vector3(position);
        dispatchTransformChange(this);
    }

    public Vector3 getLocalScale() {
        return new Vector3(localScale);
    }

    public void setLocalScale(Vector3 scale) {
        localScale = new Vector3(scale);
        dispatchTransformChange(this);
    }

    public Quaternion getLocalRotation() {
        Quaternion q = localRotation;
        return new Quaternion(q.x, q.y, q.z, q.w);
    }

    public void setLocalRotation(Quaternion rotation) {
        localRotation = new Quaternion(rotation.x, rotation.y, rotation.z, rotation.w);
        dispatchTransformChange(this);
    }

    public Vector3 getWorldPosition() {
        if (parent instanceof Node) {
            return Vector3.add(((Node) parent).getWorldPosition(), localPosition);
        }
        return new Vector3(localPosition);
    }

    public void setWorldPosition(Vector3 position) {
        if (parent instanceof Node) {
            setLocalPosition(Vector3.subtract(position, ((Node) parent).getWorldPosition()));
        } else {
            setLocalPosition(position);
        }
    }

    public Quaternion getWorldRotation() {
        return getLocalRotation();
    }

    /** Turns the node so that its forward direction faces lookDirection, with world up kept up. */
    public void setLookDirection(Vector3 lookDirection) {
        setWorldRotation(Quaternion.lookRotation(lookDirection, Vector3.up()));
    }

    public void setWorldRotation(Quaternion rotation) {
        setLocalRotation(rotation);
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isActive() {
        return active;
    }

    public void setOnTapListener(OnTapListener listener) {
        this.onTapListener = listener;
    }

    /** Delivers a tap to the listener, as the scene does for a tap that hits this node. */
    public boolean onTouchEvent(HitTestResult hitTestResult, MotionEvent motionEvent) {
        if (onTapListener == null) return false;
        onTapListener.onTap(hitTestResult, motionEvent);
        return true;
    }

    /** The shape taps and hit tests meet: the one set on the node, else its renderable's. */
    public CollisionShape getCollisionShape() {
        if (collisionShape != null) return collisionShape;
        return renderable == null ? null : renderable.getCollisionShape();
    }

    public void setCollisionShape(CollisionShape collisionShape) {
        this.collisionShape = collisionShape;
    }

    /** A world point in this node's space (positions here add up without rotation). */
    public Vector3 worldToLocalPoint(Vector3 point) {
        return Vector3.subtract(point, getWorldPosition());
    }

    /** A world direction in this node's space. */
    public Vector3 worldToLocalDirection(Vector3 direction) {
        return Quaternion.rotateVector(getWorldRotation().inverted(), direction);
    }

    public Vector3 getLeft() {
        return Quaternion.rotateVector(getWorldRotation(), Vector3.left());
    }

    public Vector3 getRight() {
        return Quaternion.rotateVector(getWorldRotation(), Vector3.right());
    }

    public Vector3 getForward() {
        return Quaternion.rotateVector(getWorldRotation(), Vector3.forward());
    }

    public Vector3 getBack() {
        return Quaternion.rotateVector(getWorldRotation(), Vector3.back());
    }

    /** Whether ancestor is this node's parent, or its parent's, and so on up. */
    public boolean isDescendantOf(NodeParent ancestor) {
        NodeParent at = parent;
        while (at != null) {
            if (at == ancestor) return true;
            at = at instanceof Node ? ((Node) at).parent : null;
        }
        return false;
    }

    /** Called when this node's or an ancestor's (originatingNode) place, turn or scale changed. */
    public void onTransformChange(Node originatingNode) {
    }

    /** Told of each change of a node's place, turn or scale (the node, and the node that changed). */
    public interface TransformChangedListener {
        void onTransformChanged(Node node, Node originatingNode);
    }

    private final java.util.List<TransformChangedListener> transformChangedListeners = new java.util.ArrayList<>();

    public void addTransformChangedListener(TransformChangedListener listener) {
        if (!transformChangedListeners.contains(listener)) transformChangedListeners.add(listener);
    }

    private void dispatchTransformChange(Node originatingNode) {
        onTransformChange(originatingNode);
        for (TransformChangedListener listener : new java.util.ArrayList<>(transformChangedListeners)) {
            listener.onTransformChanged(this, originatingNode);
        }
        for (Node child : getChildren()) child.dispatchTransformChange(originatingNode);
    }

    /** Called once the node joins an active scene. */
    public void onActivate() {
    }

    /** Called once the node leaves its scene. */
    public void onDeactivate() {
    }

    /** Called for every frame while the node is in a scene. */
    public void onUpdate(FrameTime frameTime) {
    }
}
