// Stand-in for Sceneform (com.google.ar.sceneform), not served here: Sceneform is published only on
// Google's own repository and renders through a device's GPU. Only the members the app calls.
package com.google.ar.sceneform.collision;

import com.google.ar.sceneform.math.Vector3;

/** An axis-aligned box collision shape. */
public class Box extends CollisionShape {

    private final Vector3 size;
    private final Vector3 center;

    public Box(Vector3 size, Vector3 center) {
        this.size = new Vector3(size);
        this.center = new Vector3(center);
    }

    /** A box of the given size centred on the origin. */
    public Box(Vector3 size) {
        this(size, Vector3.zero());
    }

    public Vector3 getSize() {
        return new Vector3(size);
    }

    public Vector3 getCenter() {
        return new Vector3(center);
    }

    /** Half the size along each axis. */
    public Vector3 getExtents() {
        return size.scaled(0.5f);
    }

    @Override
    public Box makeCopy() {
        return new Box(size, center);
    }
}
