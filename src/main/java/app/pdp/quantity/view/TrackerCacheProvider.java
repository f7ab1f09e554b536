package app.pdp.quantity.view;

import m2.a.a_2;
import scribe.page.TrackablePage;

/**
 * Each get() builds a new QuantityTracker from a fresh trackerProvider.get(); nothing is cached.
 */
public final class TrackerCacheProvider implements a_2 {
  private final a_2<TrackablePage> trackerProvider;
  
  public TrackerCacheProvider(a_2<TrackablePage> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }
  
  @Override
  public Object get() {
    return new QuantityTracker(this.trackerProvider.get());
  }
}
