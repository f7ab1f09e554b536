/*
 * Receives the built text renderable, turns off shadow casting and receiving, and sets it on the
 * DimensionLabelNode given at construction.
 */
package app.ar.focus;

import com.google.ar.sceneform.rendering.Renderable;

import java.util.function.Consumer;

public final class DimensionTextRenderableConsumer implements Consumer {
  public final DimensionLabelNode dimensionNode;

  @Override
  public final void accept(Object obj) {
    Renderable renderable = (Renderable) obj;
    renderable.setShadowCaster(false);
    renderable.setShadowReceiver(false);
    dimensionNode.setRenderable(renderable);
  }

  public DimensionTextRenderableConsumer(DimensionLabelNode dimensionLabelNode) {
    this.dimensionNode = dimensionLabelNode;
  }
}
