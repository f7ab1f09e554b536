/*
 * Builds a new UpsellBannerTracker per get() call around a TrackablePage taken from the injected
 * provider.
 */
package d.a.z.tb.ui;

import scribe.page.TrackablePage;
import javax.inject.Provider;

public final class UpsellBannerTrackerFactory implements Provider<UpsellBannerTracker> {
  private final Provider<TrackablePage> trackerProvider;

  public UpsellBannerTrackerFactory(Provider<TrackablePage> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public UpsellBannerTracker get() {
    // The page is fetched anew on each call, so each tracker gets whatever object the provider
    // returns at that moment.
    TrackablePage tracker = trackerProvider.get();
    return new UpsellBannerTracker(tracker);
  }
}
