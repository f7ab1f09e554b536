// Stand-in for Sceneform (com.google.ar.sceneform), not served here: Sceneform is published only on
// Google's own repository and renders through a device's GPU. Only the members the app calls.
package com.google.ar.sceneform;

import com.google.ar.sceneform.math.Vector3;

/** The node a tap on the scene hit, if any. */
public class HitTestResult {

    private Node node;
    private Vector3 point = Vector3.zero();

    /** Where in the world the ray met the node's shape. */
    public Vector3 getPoint() {
        return new Vector3(point);
    }

    public void setPoint(Vector3 point) {
        this.point = new Vector3(point);
    }

    public Node getNode() {
        return node;
    }

    public void setNode(Node node) {
        this.node = node;
    }
}
