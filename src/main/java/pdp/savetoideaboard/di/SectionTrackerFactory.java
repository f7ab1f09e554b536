package pdp.savetoideaboard.di;

import app.cache.savetoideaboard.view.SaveToBrareFenTrackerImpl;
import java.util.Objects;
import m2.a.a_2;

/**
 * Delegates to trackerProvider and returns its tracker unchanged. With a null module, that
 * delegate still runs before the null check throws.
 */
public final class SectionTrackerFactory implements a_2<SaveToBrareFenTrackerImpl> {

  private final EmptyModule module;
  private final a_2<SaveToBrareFenTrackerImpl> trackerProvider;

  public SectionTrackerFactory(EmptyModule module, a_2<SaveToBrareFenTrackerImpl> trackerProvider) {
    this.module = module;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public SaveToBrareFenTrackerImpl get() {
    EmptyModule module = this.module;
    SaveToBrareFenTrackerImpl tracker = trackerProvider.get();
    // the module hands the injected tracker back unchanged
    Objects.requireNonNull(module);
    m.v.c.j.e(tracker, "tracker");
    return tracker;
  }
}
