// Stand-in for Sceneform (com.google.ar.sceneform), not served here: Sceneform is published only on
// Google's own repository and renders through a device's GPU. Only the members the app calls.
package com.google.ar.sceneform.rendering;

import com.google.ar.sceneform.math.Vector3;

/** One vertex of a custom mesh. */
public class Vertex {

    private final Vector3 position;
    private final Vector3 normal;
    private UvCoordinate uvCoordinate;

    private Vertex(Builder builder) {
        this.position = builder.position;
        this.normal = builder.normal;
        this.uvCoordinate = builder.uvCoordinate;
    }

    public Vector3 getPosition() { return position; }
    public Vector3 getNormal() { return normal; }
    public UvCoordinate getUvCoordinate() { return uvCoordinate; }
    public void setUvCoordinate(UvCoordinate uvCoordinate) { this.uvCoordinate = uvCoordinate; }

    public static Builder builder() {
        return new Builder();
    }

    public static final class UvCoordinate {
        public float x;
        public float y;

        public UvCoordinate(float x, float y) {
            this.x = x;
            this.y = y;
        }
    }

    public static final class Builder {
        private Vector3 position = Vector3.zero();
        private Vector3 normal;
        private UvCoordinate uvCoordinate;

        public Builder setPosition(Vector3 position) { this.position = position; return this; }
        public Builder setNormal(Vector3 normal) { this.normal = normal; return this; }
        public Builder setUvCoordinate(UvCoordinate uvCoordinate) { this.uvCoordinate = uvCoordinate; return this; }

        public Vertex build() {
            return new Vertex(this);
        }
    }
}
