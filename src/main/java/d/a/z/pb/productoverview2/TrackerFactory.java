/*
 * Supplies the ProductOverviewTracker from its provider unchanged, after null-checking the module
 * and the fetched tracker. In the section component that provider is an unscoped TrackingProvider,
 * and the DoubleCheck around this factory makes the tracker a single cached instance.
 */
package d.a.z.pb.productoverview2;

import d.a.z.pb.productoverview.ProductOverviewTracker;

import java.util.Objects;

import javax.inject.Provider;

public final class TrackerFactory implements Provider {
  private final ProductOverviewSectionModule module;

  private final Provider<ProductOverviewTracker> trackerProvider;

  public TrackerFactory(ProductOverviewSectionModule module,
      Provider<ProductOverviewTracker> trackerProvider) {
    this.module = module;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public Object get() {
    ProductOverviewTracker tracker = trackerProvider.get();
    Objects.requireNonNull(module);
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tracker, "tracker");
    return tracker;
  }
}
