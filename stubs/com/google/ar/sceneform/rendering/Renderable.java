// Stand-in for Sceneform (com.google.ar.sceneform), not served here: Sceneform is published only on
// Google's own repository and renders through a device's GPU. Only the members the app calls.
package com.google.ar.sceneform.rendering;

import com.google.ar.sceneform.collision.CollisionShape;

/** Something a node can draw. */
public abstract class Renderable {

    public static final int RENDER_PRIORITY_FIRST = 0;
    public static final int RENDER_PRIORITY_DEFAULT = 4;
    public static final int RENDER_PRIORITY_LAST = 7;

    private Material material;
    private CollisionShape collisionShape;
    private boolean shadowCaster = true;
    private boolean shadowReceiver = true;
    private int renderPriority = 4;
    private final RenderableInternalData renderableData = new RenderableInternalData();

    protected Renderable(Material material, CollisionShape collisionShape) {
        this.material = material;
        this.collisionShape = collisionShape;
    }

    protected Renderable(Renderable other) {
        this.material = other.material == null ? null : other.material.makeCopy();
        this.collisionShape = other.collisionShape;
        this.shadowCaster = other.shadowCaster;
        this.shadowReceiver = other.shadowReceiver;
        this.renderPriority = other.renderPriority;
    }

    public Material getMaterial() {
        return material;
    }

    public void setMaterial(Material material) {
        this.material = material;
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

    public int getRenderPriority() {
        return renderPriority;
    }

    /** The drawing order among renderables, 0 (first) to 7. */
    public void setRenderPriority(int renderPriority) {
        this.renderPriority = renderPriority;
    }

    public abstract Renderable makeCopy();
}
