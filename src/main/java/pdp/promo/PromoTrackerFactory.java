/*
 * Creates a new PromoTracker on each get() call. It combines a WfTrackingManager and a
 * TrackablePage, each pulled fresh from its Provider in that order, which is the order the
 * PromoTracker constructor takes them.
 */
package pdp.promo;

import javax.inject.Provider;
import app.tracking.WfTrackingManager;
import scribe.page.TrackablePage;

public final class PromoTrackerFactory implements Provider
{
  private final Provider<WfTrackingManager> wfTrackingManagerProvider;
  private final Provider<TrackablePage> trackerProvider;

  public PromoTrackerFactory(Provider<WfTrackingManager> wfTrackingManagerProvider, Provider<TrackablePage> trackerProvider)
  {
    this.wfTrackingManagerProvider = wfTrackingManagerProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public Object get()
  {
    return new PromoTracker(wfTrackingManagerProvider.get(), trackerProvider.get());
  }
}
