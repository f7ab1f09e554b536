/*
 * Receives a Material, builds a thin cylinder from it and sets that as the owning
 * SelectionCircleNode's renderable.
 */
package app.ar.render;

import com.google.ar.sceneform.Node;
import com.google.ar.sceneform.math.Vector3;
import com.google.ar.sceneform.rendering.Material;
import com.google.ar.sceneform.rendering.ShapeFactory;

import java.util.function.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class CylinderRenderConsumer implements Consumer {
    public final SelectionCircleNode owner;

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        Node owner = this.owner;
        Material material = (Material) obj;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // Radius 1.0, height 0.001, centered 0.051 above the node origin: a flat disc raised just
        // off the node, replacing any earlier renderable.
        owner.setRenderable(ShapeFactory.makeCylinder(1.0F, 0.001F, new Vector3(0.0F, 0.051F, 0.0F), material));
    }

    public CylinderRenderConsumer(SelectionCircleNode owner) {
        this.owner = owner;
    }
}
