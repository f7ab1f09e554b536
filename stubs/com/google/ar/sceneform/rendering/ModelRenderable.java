// Stand-in for Sceneform (com.google.ar.sceneform), not served here: Sceneform is published only on
// Google's own repository and renders through a device's GPU. Only the members the app calls.
package com.google.ar.sceneform.rendering;

import com.google.ar.sceneform.collision.CollisionShape;

/** A 3D model. */
public class ModelRenderable extends Renderable {

    public ModelRenderable(Material material, CollisionShape collisionShape) {
        super(material, collisionShape);
    }

    private ModelRenderable(ModelRenderable other) {
        super(other);
    }

    @Override
    public ModelRenderable makeCopy() {
        return new ModelRenderable(this);
    }
}
