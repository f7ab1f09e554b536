// Stand-in for Sceneform (com.google.ar.sceneform), not served here: Sceneform is published only on
// Google's own repository and renders through a device's GPU. Only the members the app calls.
package com.google.ar.sceneform.rendering;

import android.content.Context;
import android.net.Uri;
import com.google.ar.sceneform.collision.Box;
import com.google.ar.sceneform.collision.CollisionShape;
import com.google.ar.sceneform.math.Vector3;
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
        private RenderableDefinition definition;

        public Builder setSource(Context context, Uri sourceUri) {
            this.source = sourceUri;
            return this;
        }

        /** A model built in code: the first submesh's material, a box around the vertices. */
        public Builder setSource(RenderableDefinition definition) {
            this.definition = definition;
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
            if (definition != null) {
                Material material = definition.getSubmeshes().isEmpty() ? new Material()
                    : definition.getSubmeshes().get(0).getMaterial();
                return CompletableFuture.completedFuture(new ModelRenderable(material, boundsOf(definition)));
            }
            return CompletableFuture.completedFuture(new ModelRenderable(new Material(), null));
        }
    }

    private static Box boundsOf(RenderableDefinition definition) {
        if (definition.getVertices().isEmpty()) return new Box(Vector3.zero());
        Vector3 min = new Vector3(definition.getVertices().get(0).getPosition());
        Vector3 max = new Vector3(min);
        for (Vertex vertex : definition.getVertices()) {
            Vector3 p = vertex.getPosition();
            min.set(Math.min(min.x, p.x), Math.min(min.y, p.y), Math.min(min.z, p.z));
            max.set(Math.max(max.x, p.x), Math.max(max.y, p.y), Math.max(max.z, p.z));
        }
        return new Box(Vector3.subtract(max, min), Vector3.lerp(min, max, 0.5f));
    }
}
