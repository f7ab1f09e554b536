// Stand-in for Sceneform (com.google.ar.sceneform), not served here: Sceneform is published only on
// Google's own repository and renders through a device's GPU. Only the members the app calls.
package com.google.ar.sceneform;

/** A node placed at a tracked position. */
public class AnchorNode extends Node {

    private com.google.ar.core.Anchor anchor;

    public AnchorNode() {
    }

    public AnchorNode(com.google.ar.core.Anchor anchor) {
        this.anchor = anchor;
    }

    public com.google.ar.core.Anchor getAnchor() {
        return anchor;
    }

    public void setAnchor(com.google.ar.core.Anchor anchor) {
        this.anchor = anchor;
    }
}
