// Stand-in for Sceneform (com.google.ar.sceneform), not served here: Sceneform is published only on
// Google's own repository and renders through a device's GPU. Only the members the app calls.
package com.google.ar.sceneform.rendering;

/** A light a node carries; the stand-in keeps its type and intensity and lights nothing. */
public class Light {

    public enum Type {
        POINT,
        DIRECTIONAL
    }

    private final Type type;
    private float intensity;

    private Light(Builder builder) {
        this.type = builder.type;
        this.intensity = builder.intensity;
    }

    public static Builder builder(Type type) {
        return new Builder(type);
    }

    public Type getType() {
        return type;
    }

    private Color color = new Color(-1);

    public Color getColor() {
        return color;
    }

    public void setColor(Color color) {
        this.color = color;
    }

    public float getIntensity() {
        return intensity;
    }

    public void setIntensity(float intensity) {
        this.intensity = intensity;
    }

    public static final class Builder {
        private final Type type;
        private float intensity = 2500f;

        private Builder(Type type) {
            this.type = type;
        }

        public Builder setIntensity(float intensity) {
            this.intensity = intensity;
            return this;
        }

        public Light build() {
            return new Light(this);
        }
    }
}
