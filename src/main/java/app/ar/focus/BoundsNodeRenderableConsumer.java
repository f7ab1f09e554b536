/*
 * Receives a loaded renderable, turns off shadow casting and receiving, and sets it on the
 * LoadingNode given at construction.
 */
package app.ar.focus;

import com.google.ar.sceneform.rendering.Renderable;

import java.util.function.Consumer;

public final class BoundsNodeRenderableConsumer implements Consumer {
  public final LoadingNode boundsNode;

  @Override
  public final void accept(java.lang.Object obj) {
    Renderable renderable = (Renderable) obj;
    renderable.setShadowCaster(false);
    renderable.setShadowReceiver(false);
    boundsNode.setRenderable(renderable);
  }

  public BoundsNodeRenderableConsumer(LoadingNode loadingNode) {
    this.boundsNode = loadingNode;
  }
}
