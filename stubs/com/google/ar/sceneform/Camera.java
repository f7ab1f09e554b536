// Stand-in for Sceneform (com.google.ar.sceneform), not served here: Sceneform is published only on
// Google's own repository and renders through a device's GPU. Only the members the app calls.
package com.google.ar.sceneform;

import com.google.ar.sceneform.collision.Ray;
import com.google.ar.sceneform.math.Quaternion;
import com.google.ar.sceneform.math.Vector3;

/**
 * The node the scene is seen from; placed and turned like any other node. It looks along its
 * local -z axis with a vertical field of view (90 degrees unless set) over its scene view's size.
 */
public class Camera extends Node {

    private float verticalFovDegrees = 90f;

    public void setVerticalFovDegrees(float verticalFovDegrees) {
        this.verticalFovDegrees = verticalFovDegrees;
    }

    /** The ray from the camera through a point of the scene view, in pixels from its top left. */
    public Ray screenPointToRay(float x, float y) {
        Scene scene = getScene();
        SceneView view = scene == null ? null : scene.getView();
        float width = view == null || view.getWidth() == 0 ? 1f : view.getWidth();
        float height = view == null || view.getHeight() == 0 ? 1f : view.getHeight();
        float tanHalf = (float) Math.tan(Math.toRadians(verticalFovDegrees / 2));
        Vector3 local = new Vector3((2 * x / width - 1) * tanHalf * width / height,
            (1 - 2 * y / height) * tanHalf, -1f);
        return new Ray(getWorldPosition(), rotate(getWorldRotation(), local));
    }

    private static Vector3 rotate(Quaternion q, Vector3 v) {
        Vector3 axis = new Vector3(q.x, q.y, q.z);
        Vector3 t = Vector3.cross(axis, v).scaled(2f);
        return Vector3.add(Vector3.add(v, t.scaled(q.w)), Vector3.cross(axis, t));
    }
}
