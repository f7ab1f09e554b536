// Stand-in for Sceneform (com.google.ar.sceneform), not served here: Sceneform is published only on
// Google's own repository and renders through a device's GPU. Only the members the app calls.
package com.google.ar.sceneform.rendering;

import com.google.ar.sceneform.collision.Box;
import com.google.ar.sceneform.math.Vector3;

/** Builds simple shapes; each gets a box collision shape around it. */
public final class ShapeFactory {

    private ShapeFactory() {
    }

    public static ModelRenderable makeSphere(float radius, Vector3 center, Material material) {
        float d = radius * 2;
        return new ModelRenderable(material, new Box(new Vector3(d, d, d), center));
    }

    /** A cylinder along the y axis. */
    public static ModelRenderable makeCylinder(float radius, float height, Vector3 center, Material material) {
        float d = radius * 2;
        return new ModelRenderable(material, new Box(new Vector3(d, height, d), center));
    }

    public static ModelRenderable makeCube(Vector3 size, Vector3 center, Material material) {
        return new ModelRenderable(material, new Box(size, center));
    }
}
