/*
 * Exposes an UpsellBannerTracker as the section's Navigator; each get returns the wrapped
 * provider's result unchanged, and in the component this factory is memoized so the tracker is
 * requested once.
 */
package pdp.shopthecollection.di;

import javax.inject.Provider;

import app.ui.resources2.Section.Navigator;
import d.a.z.tb.ui.UpsellBannerTracker;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SectionTrackerFactory implements Provider<Navigator> {
  private final ComponentModule module;

  private final Provider<UpsellBannerTracker> trackerProvider;

  public SectionTrackerFactory(ComponentModule module,
      Provider<UpsellBannerTracker> trackerProvider) {
    this.module = module;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public Navigator get() {
    return trackerProvider.get();
  }
}
