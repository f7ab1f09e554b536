// Stand-in for Sceneform (com.google.ar.sceneform), not served here: Sceneform is published only on
// Google's own repository and renders through a device's GPU. Only the members the app calls.
package com.google.ar.sceneform;

import android.view.MotionEvent;
import com.google.ar.sceneform.collision.Box;
import com.google.ar.sceneform.collision.Ray;
import com.google.ar.sceneform.math.Vector3;
import com.google.ar.sceneform.rendering.Light;
import java.util.ArrayList;
import java.util.List;

/** The root of the node tree of a SceneView. */
public class Scene extends NodeParent {

    private final SceneView view;
    private final Camera camera = new Camera();
    private final Node sunlight = new Sun();
    private final List<OnUpdateListener> updateListeners = new ArrayList<>();
    private final List<OnPeekTouchListener> peekTouchListeners = new ArrayList<>();

    /** Sees every touch on the scene view first, with the nearest node under the finger. */
    public interface OnPeekTouchListener {
        void onPeekTouch(HitTestResult hitTestResult, MotionEvent motionEvent);
    }

    /** Called once a frame, before the scene is drawn. */
    public interface OnUpdateListener {
        void onUpdate(FrameTime frameTime);
    }

    public void addOnUpdateListener(OnUpdateListener listener) {
        if (!updateListeners.contains(listener)) updateListeners.add(listener);
    }

    public void removeOnUpdateListener(OnUpdateListener listener) {
        updateListeners.remove(listener);
    }

    /** Runs one frame's update: each update listener, then each active node of the tree. */
    public void dispatchUpdate(FrameTime frameTime) {
        for (OnUpdateListener listener : new ArrayList<>(updateListeners)) {
            listener.onUpdate(frameTime);
        }
        updateNodes(this, frameTime);
    }

    private static void updateNodes(NodeParent parent, FrameTime frameTime) {
        for (Node node : new ArrayList<>(parent.getChildren())) {
            if (node.isActive()) node.onUpdate(frameTime);
            updateNodes(node, frameTime);
        }
    }

    public Scene(SceneView view) {
        this.view = view;
        addChild(camera);
        sunlight.setName("Sunlight");
        sunlight.setLight(Light.builder(Light.Type.DIRECTIONAL).build());
    }

    /**
     * Every node under the scene whose renderable has a box collision shape and that the ray
     * crosses, nearest first. Boxes are taken axis-aligned at the node's world position and scale.
     */
    public List<HitTestResult> hitTestAll(Ray ray) {
        List<HitTestResult> hits = new ArrayList<>();
        List<Float> distances = new ArrayList<>();
        if (ray != null) collectHits(this, ray, hits, distances);
        return hits;
    }

    private static void collectHits(NodeParent parent, Ray ray, List<HitTestResult> hits,
            List<Float> distances) {
        for (Node node : parent.getChildren()) {
            if (!node.isEnabled()) continue;
            if (node.getCollisionShape() instanceof Box) {
                Box box = (Box) node.getCollisionShape();
                float distance = distanceTo(node, box, ray);
                if (distance >= 0) {
                    int at = 0;
                    while (at < distances.size() && distances.get(at) <= distance) at++;
                    HitTestResult hit = new HitTestResult();
                    hit.setNode(node);
                    hit.setPoint(Vector3.add(ray.getOrigin(), ray.getDirection().scaled(distance)));
                    hits.add(at, hit);
                    distances.add(at, distance);
                }
            }
            collectHits(node, ray, hits, distances);
        }
    }

    /** The distance along the ray to the node's box (slab test), or -1 when the ray misses it. */
    private static float distanceTo(Node node, Box box, Ray ray) {
        Vector3 scale = node.getLocalScale();
        Vector3 center = Vector3.add(node.getWorldPosition(), box.getCenter());
        Vector3 half = box.getSize().scaled(0.5f);
        float[] min = {center.x - half.x * scale.x, center.y - half.y * scale.y, center.z - half.z * scale.z};
        float[] max = {center.x + half.x * scale.x, center.y + half.y * scale.y, center.z + half.z * scale.z};
        Vector3 o = ray.getOrigin();
        Vector3 d = ray.getDirection();
        float[] origin = {o.x, o.y, o.z};
        float[] direction = {d.x, d.y, d.z};
        float near = 0f;
        float far = Float.MAX_VALUE;
        for (int axis = 0; axis < 3; axis++) {
            if (direction[axis] == 0f) {
                if (origin[axis] < min[axis] || origin[axis] > max[axis]) return -1f;
                continue;
            }
            float t1 = (min[axis] - origin[axis]) / direction[axis];
            float t2 = (max[axis] - origin[axis]) / direction[axis];
            near = Math.max(near, Math.min(t1, t2));
            far = Math.min(far, Math.max(t1, t2));
            if (near > far) return -1f;
        }
        return near;
    }

    public void addOnPeekTouchListener(OnPeekTouchListener listener) {
        peekTouchListeners.add(listener);
    }

    public void removeOnPeekTouchListener(OnPeekTouchListener listener) {
        peekTouchListeners.remove(listener);
    }

    /**
     * A touch on the scene view: hit-tests the ray from the camera through the touch point and
     * hands the nearest hit (an empty result when nothing is hit) to each peek listener.
     */
    public void dispatchTouchEvent(MotionEvent motionEvent) {
        List<HitTestResult> hits = hitTestAll(camera.screenPointToRay(motionEvent.getX(), motionEvent.getY()));
        HitTestResult hit = hits.isEmpty() ? new HitTestResult() : hits.get(0);
        for (OnPeekTouchListener listener : new ArrayList<>(peekTouchListeners)) {
            listener.onPeekTouch(hit, motionEvent);
        }
    }

    /** The scene's default directional light. */
    public Node getSunlight() {
        return sunlight;
    }

    /** The scene's camera node. */
    public Camera getCamera() {
        return camera;
    }

    public SceneView getView() {
        return view;
    }

    @Override
    Scene sceneOf() {
        return this;
    }
}
