// Stand-in for Sceneform (com.google.ar.sceneform), not served here: Sceneform is published only on
// Google's own repository and renders through a device's GPU. Only the members the app calls.
package com.google.ar.sceneform.rendering;

import android.content.Context;
import java.util.concurrent.CompletableFuture;

public final class MaterialFactory {

    /** The name of a material's colour parameter. */
    public static final String MATERIAL_COLOR = "color";

    /** The name of a material's texture parameter. */
    public static final String MATERIAL_TEXTURE = "texture";

    private MaterialFactory() {
    }

    /** An opaque material of one colour, under the "color" parameter. */
    public static CompletableFuture<Material> makeOpaqueWithColor(Context context, Color color) {
        Material material = new Material();
        material.setFloat4("color", color);
        return CompletableFuture.completedFuture(material);
    }

    /** A transparent material of one colour, under the "color" parameter. */
    public static CompletableFuture<Material> makeTransparentWithColor(Context context, Color color) {
        return makeOpaqueWithColor(context, color);
    }

    /** An opaque material showing a texture, under the "texture" parameter. */
    public static CompletableFuture<Material> makeOpaqueWithTexture(Context context, Texture texture) {
        Material material = new Material();
        material.setTexture(MATERIAL_TEXTURE, texture);
        return CompletableFuture.completedFuture(material);
    }

    /** A transparent material showing a texture; the stand-in draws nothing, so it holds none. */
    public static CompletableFuture<Material> makeTransparentWithTexture(Context context, Texture texture) {
        return CompletableFuture.completedFuture(new Material());
    }
}
