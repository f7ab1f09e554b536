package d.a.z.ta.factory;

import java.util.Objects;
import app.resources.layout3.CarouselEvents;
import app.product.roomview.CarouselTracker;

/**
 * Passes the CarouselTracker through unchanged as CarouselEvents, so both types name one object
 * from each tracker get.
 */
public final class SectionTrackerFactory implements m2.a.a_2<CarouselEvents> {
  private final CarouselModule module;

  private final m2.a.a_2<CarouselTracker> trackerProvider;

  public SectionTrackerFactory(CarouselModule module, m2.a.a_2<CarouselTracker> trackerProvider) {
    this.module = module;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public CarouselEvents get() {
    CarouselModule module = this.module;
    CarouselTracker tracker = trackerProvider.get();
    Objects.requireNonNull(module);
    m.v.c.j.e(tracker, "tracker");
    return tracker;
  }
}
