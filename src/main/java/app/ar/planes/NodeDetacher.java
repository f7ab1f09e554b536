/*
 * A stateless Rx consumer that detaches each emitted scene node by setting its parent to null; a
 * shared INSTANCE is provided.
 */
package app.ar.planes;

import io.reactivex.functions.Consumer;

public final class NodeDetacher implements Consumer {
  public static final NodeDetacher INSTANCE = new NodeDetacher();

  public NodeDetacher() {
  }

  @Override
  public final void accept(Object obj) {
    ArPlanesController.Companion.getClass();
    ((ArPlanesController.SceneNode) obj).setParent(null);
  }
}
