/*
 * Passes the tracker from its inner provider straight through after null checks on the module and
 * the tracker. In the component the inner provider is the unwrapped TrackingDelegateFactory, and
 * this factory is wrapped in DoubleCheck, so only the first access reaches it.
 */
package pdp.savetoideaboard.di;

import app.cache.savetoideaboard.view.SaveToBrareFenTrackerImpl;
import java.util.Objects;
import javax.inject.Provider;

public final class TrackerProviderFactory implements Provider<SaveToBrareFenTrackerImpl> {

  private final PDPSaveToBrareFenSectionModule module;
  private final Provider<SaveToBrareFenTrackerImpl> trackerProvider;

  public TrackerProviderFactory(PDPSaveToBrareFenSectionModule module,
      Provider<SaveToBrareFenTrackerImpl> trackerProvider) {
    this.module = module;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public SaveToBrareFenTrackerImpl get() {
    PDPSaveToBrareFenSectionModule module = this.module;
    SaveToBrareFenTrackerImpl tracker = trackerProvider.get();
    // the module hands the injected tracker back unchanged
    Objects.requireNonNull(module);
    // A null tracker throws here, so the cached tracker in the component is never null.
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tracker, "tracker");
    return tracker;
  }
}
