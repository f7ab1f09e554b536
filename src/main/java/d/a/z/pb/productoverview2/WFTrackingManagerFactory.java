/*
 * Supplies whatever module.getImageSizer() returns, which the section component stores as its
 * WfTrackingManager and hands to TrackingProvider; a null return throws with a fixed message.
 */
package d.a.z.pb.productoverview2;

import java.util.Objects;

import javax.inject.Provider;

public final class WFTrackingManagerFactory implements Provider {
  private final ProductOverviewSectionModule module;

  public WFTrackingManagerFactory(ProductOverviewSectionModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return Objects.requireNonNull(module.getImageSizer(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
