package pdp.savetoideaboard.di;

import app.tracking.WfTrackingManager;
import java.util.Objects;
import m2.a.a_2;

/**
 * Each get() calls provideTrackingManager() again. A null from it throws NullPointerException, so
 * that module method must never return null.
 */
public final class SaveButtonTrackingManagerFactory implements a_2<WfTrackingManager> {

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
