// Stand-in for Sceneform (com.google.ar.sceneform), not served here: Sceneform is published only on
// Google's own repository and renders through a device's GPU. Only the members the app calls.
package com.google.ar.sceneform.rendering;

import com.google.ar.sceneform.collision.CollisionShape;

/** Something a node can draw. */
public abstract class Renderable {

    private Material material;
    private CollisionShape collisionShape;
    private boolean shadowCaster = true;
    private boolean shadowReceiver = true;

    protected Renderable(Material material, CollisionShape collisionShape) {
        this.material = material;
        this.collisionShape = collisionShape;
    }

    protected Renderable(Renderable other) {
        this.material = other.material == null ? null : other.material.makeCopy();
        this.collisionShape = other.collisionShape;
        this.shadowCaster = other.shadowCaster;
        this.shadowReceiver = other.shadowReceiver;
    }

    public Material getMaterial() {
        return material;
    }

    public CollisionShape getCollisionShape() {
        return collisionShape;
    }

    public void setCollisionShape(CollisionShape collisionShape) {
        this.collisionShape = collisionShape;
    }

    public boolean isShadowCaster() {
        return shadowCaster;
    }

    public void setShadowCaster(boolean shadowCaster) {
        this.shadowCaster = shadowCaster;
    }

    public boolean isShadowReceiver() {
        return shadowReceiver;
    }

    public void setShadowReceiver(boolean shadowReceiver) {
        this.shadowReceiver = shadowReceiver;
    }

    public abstract Renderable makeCopy();
}
