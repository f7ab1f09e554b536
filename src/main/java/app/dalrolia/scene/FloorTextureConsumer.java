/*
 * A java.util.function.Consumer that puts a loaded Texture on a RoomNode's floor: it fetches the
 * owner's floor node and sets the texture on its renderable's material under the parameter name
 * "texture". When the floor node has no renderable yet, or the renderable has no material, the
 * texture is dropped without error.
 */
package app.dalrolia.scene;

import com.google.ar.sceneform.Node;
import com.google.ar.sceneform.rendering.Material;
import com.google.ar.sceneform.rendering.Renderable;
import com.google.ar.sceneform.rendering.Texture;

import java.util.function.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class FloorTextureConsumer implements Consumer {
    public final RoomNode owner;

    public FloorTextureConsumer(RoomNode owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object o) {
        RoomNode owner = this.owner;
        Texture texture = (Texture) o;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Node floorNode = owner.getFloorNode();
        Intrinsics.checkNotNullExpressionValue(texture, "floorTexture");
        Intrinsics.checkNotNullParameter(texture, "texture");
        Renderable renderable = floorNode.getRenderable();
        if (renderable != null) {
            Material material = renderable.getMaterial();
            if (material != null) {
                material.setTexture("texture", texture);
            }
        }
    }
}
