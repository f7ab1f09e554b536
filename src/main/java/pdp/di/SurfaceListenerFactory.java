/*
 * Supplies the SurfaceListener that the facade returns from getCameraPreviewManager(). Each get()
 * goes back to the facade, and a null value fails with the standard @Provides NullPointerException
 * message.
 */
package pdp.di;

import d.a.z.surface.SurfaceListener;

import java.util.Objects;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SurfaceListenerFactory implements javax.inject.Provider {
  private final PdpDataModelFacade module;

  public SurfaceListenerFactory(PdpDataModelFacade module) {
    this.module = module;
  }

  @Override
  public Object get() {
    SurfaceListener surfaceListener = module.getCameraPreviewManager();
    Objects.requireNonNull(surfaceListener, "Cannot return null from a non-@Nullable @Provides method");
    return surfaceListener;
  }
}
