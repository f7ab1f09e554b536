// Stand-in for Sceneform (com.google.ar.sceneform), not served here: Sceneform is published only on
// Google's own repository and renders through a device's GPU. Only the members the app calls.
package com.google.ar.sceneform.rendering;

import java.util.HashMap;
import java.util.Map;

/** The shading parameters of a renderable. */
public class Material {

    private final Map<String, Color> colors = new HashMap<>();
    private final Map<String, Float> floats = new HashMap<>();
    private final Map<String, Texture> textures = new HashMap<>();

    public void setTexture(String name, Texture texture) {
        textures.put(name, texture);
    }

    public Texture getTexture(String name) {
        return textures.get(name);
    }

    public void setFloat(String name, float value) {
        floats.put(name, value);
    }

    public Float getFloat(String name) {
        return floats.get(name);
    }

    public void setFloat4(String name, Color color) {
        colors.put(name, color);
    }

    public Color getColor(String name) {
        return colors.get(name);
    }

    public Material makeCopy() {
        Material copy = new Material();
        copy.colors.putAll(colors);
        copy.floats.putAll(floats);
        copy.textures.putAll(textures);
        return copy;
    }
}
