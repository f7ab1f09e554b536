/*
 * Supplies the WfTrackingManager from module.wfTrackingManager() on each get() call, returned as
 * Object through the raw Provider; a null from the module throws NullPointerException instead.
 */
package app.di.providers3;

import app.tracking.WfTrackingManager;
import javax.inject.Provider;

public final class AppConfigFactory implements Provider {
  private final TryTheseInsteadModule module;

  public AppConfigFactory(TryTheseInsteadModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    WfTrackingManager result = module.wfTrackingManager();
    if (result == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
