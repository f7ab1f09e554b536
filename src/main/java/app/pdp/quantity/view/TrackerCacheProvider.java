/*
 * Builds a new QuantityTracker on each get() call and hands it whatever TrackablePage the
 * constructor-supplied provider yields at that call; this class stores no result between calls.
 */
package app.pdp.quantity.view;

import javax.inject.Provider;
import scribe.page.TrackablePage;

public final class TrackerCacheProvider implements Provider {
  private final Provider<TrackablePage> trackerProvider;
  
  public TrackerCacheProvider(Provider<TrackablePage> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }
  
  @Override
  public Object get() {
    return new QuantityTracker(this.trackerProvider.get());
  }
}
