package app.kits.di;

import app.tracking.WfTrackingManager;
import java.util.Objects;
import m2.a.a_2;

public final class TrackingManagerProvider implements a_2 {
  private final PDPKitsSectionModule module;

  public TrackingManagerProvider(PDPKitsSectionModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    // The manager comes from module.getSessionManager() each call; null throws
    // NullPointerException with the message below.
    WfTrackingManager manager = module.getSessionManager();
    return Objects.requireNonNull(manager, "Cannot return null from a non-@Nullable @Provides method");
  }
}
