/*
 * Provides the WfTrackingManager returned by module.getSessionManager(), reading it on each get()
 * and throwing NullPointerException rather than passing on a null.
 */
package app.kits.di;

import app.tracking.WfTrackingManager;
import java.util.Objects;
import javax.inject.Provider;

public final class TrackingManagerProvider implements Provider {
  private final PDPKitsSectionModule module;

  public TrackingManagerProvider(PDPKitsSectionModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    WfTrackingManager manager = module.getSessionManager();
    return Objects.requireNonNull(manager, "Cannot return null from a non-@Nullable @Provides method");
  }
}
