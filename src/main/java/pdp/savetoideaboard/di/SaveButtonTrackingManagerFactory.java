/*
 * Supplies the WfTrackingManager from provideTrackingManager on the section module, throwing
 * NullPointerException on a null return. The component caches it and shares it with the tracking
 * delegate.
 */
package pdp.savetoideaboard.di;

import app.tracking.WfTrackingManager;
import java.util.Objects;
import javax.inject.Provider;

public final class SaveButtonTrackingManagerFactory implements Provider<WfTrackingManager> {

  private final PDPSaveToBrareFenSectionModule module;

  public SaveButtonTrackingManagerFactory(PDPSaveToBrareFenSectionModule module) {
    this.module = module;
  }

  @Override
  public WfTrackingManager get() {
    WfTrackingManager trackingManager = module.provideTrackingManager();
    Objects.requireNonNull(trackingManager, "Cannot return null from a non-@Nullable @Provides method");
    return trackingManager;
  }
}
