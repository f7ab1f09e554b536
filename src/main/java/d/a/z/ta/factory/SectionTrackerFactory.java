/*
 * Exposes the CarouselTracker it is given as the CarouselEvents binding, returning that same
 * object rather than building a new one.
 */
package d.a.z.ta.factory;

import java.util.Objects;
import app.resources.layout3.CarouselEvents;
import app.product.roomview.CarouselTracker;

public final class SectionTrackerFactory implements javax.inject.Provider<CarouselEvents> {
  private final CarouselModule module;

  private final javax.inject.Provider<CarouselTracker> trackerProvider;

  public SectionTrackerFactory(CarouselModule module, javax.inject.Provider<CarouselTracker> trackerProvider) {
    this.module = module;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public CarouselEvents get() {
    CarouselModule module = this.module;
    CarouselTracker tracker = trackerProvider.get();
    Objects.requireNonNull(module);
    // The only null guard is on the incoming tracker; since the result is that object, a null
    // tracker cannot reach callers.
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tracker, "tracker");
    return tracker;
  }
}
