package pdp.savetoideaboard.di;

import app.cache.savetoideaboard.view.SaveToBrareFenTrackerImpl;
import java.util.Objects;
import m2.a.a_2;

/**
 * The component feeds this from TrackingDelegateFactory. It returns that tracker untouched,
 * fetching it before the module null check, so the delegate runs even with a null module.
 */
public final class TrackerProviderFactory implements a_2<SaveToBrareFenTrackerImpl> {

  private final PDPSaveToBrareFenSectionModule module;
  private final a_2<SaveToBrareFenTrackerImpl> trackerProvider;

  public TrackerProviderFactory(PDPSaveToBrareFenSectionModule module,
      a_2<SaveToBrareFenTrackerImpl> trackerProvider) {
    this.module = module;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public SaveToBrareFenTrackerImpl get() {
    PDPSaveToBrareFenSectionModule module = this.module;
    SaveToBrareFenTrackerImpl tracker = trackerProvider.get();
    // the module hands the injected tracker back unchanged
    Objects.requireNonNull(module);
    m.v.c.j.e(tracker, "tracker");
    return tracker;
  }
}
