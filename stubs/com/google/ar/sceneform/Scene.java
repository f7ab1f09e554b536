// Stand-in for Sceneform (com.google.ar.sceneform), not served here: Sceneform is published only on
// Google's own repository and renders through a device's GPU. Only the members the app calls.
package com.google.ar.sceneform;

import com.google.ar.sceneform.rendering.Light;

/** The root of the node tree of a SceneView. */
public class Scene extends NodeParent {

    private final SceneView view;
    private final Camera camera = new Camera();
    private final Node sunlight = new Node();

    public Scene(SceneView view) {
        this.view = view;
        sunlight.setName("Sunlight");
        sunlight.setLight(Light.builder(Light.Type.DIRECTIONAL).build());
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
