// Stand-in for Sceneform (com.google.ar.sceneform), not served here: Sceneform is published only on
// Google's own repository and renders through a device's GPU. Only the members the app calls.
package com.google.ar.sceneform.rendering;

import android.content.Context;
import android.net.Uri;
import com.google.ar.sceneform.collision.CollisionShape;
import java.util.concurrent.CompletableFuture;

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

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds a model from a glTF / GLB source. The stand-in reads no file: the model it gives has
     * an empty material and no collision shape.
     */
    public static final class Builder {
        private Uri source;
        private boolean filamentGltf;
        private Object registryId;

        public Builder setSource(Context context, Uri sourceUri) {
            this.source = sourceUri;
            return this;
        }

        public Builder setIsFilamentGltf(boolean isFilamentGltf) {
            this.filamentGltf = isFilamentGltf;
            return this;
        }

        public Builder setRegistryId(Object registryId) {
            this.registryId = registryId;
            return this;
        }

        public CompletableFuture<ModelRenderable> build() {
            return CompletableFuture.completedFuture(new ModelRenderable(new Material(), null));
        }
    }
}
