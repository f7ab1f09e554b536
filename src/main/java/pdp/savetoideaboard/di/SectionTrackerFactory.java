/*
 * Supplies a SaveToBrareFenTrackerImpl by taking one from the wrapped provider on each get() and
 * returning it unchanged. It throws if the EmptyModule or the tracker is null, and caches nothing
 * itself.
 */
package pdp.savetoideaboard.di;

import app.cache.savetoideaboard.view.SaveToBrareFenTrackerImpl;
import java.util.Objects;
import javax.inject.Provider;

public final class SectionTrackerFactory implements Provider<SaveToBrareFenTrackerImpl> {

  private final EmptyModule module;
  private final Provider<SaveToBrareFenTrackerImpl> trackerProvider;

  public SectionTrackerFactory(EmptyModule module, Provider<SaveToBrareFenTrackerImpl> trackerProvider) {
    this.module = module;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public SaveToBrareFenTrackerImpl get() {
    EmptyModule module = this.module;
    SaveToBrareFenTrackerImpl tracker = trackerProvider.get();
    // the module hands the injected tracker back unchanged
    Objects.requireNonNull(module);
    // The tracker is fetched before this check, so a null from the inner provider surfaces here
    // and not later at the caller.
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tracker, "tracker");
    return tracker;
  }
}
