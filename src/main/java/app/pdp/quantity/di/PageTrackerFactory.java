/*
 * Supplies the trackable page from the module's providePageTracker and throws a
 * NullPointerException on null. The session exposes this cached page through getTracker and also
 * passes it to the tracker cache provider.
 */
package app.pdp.quantity.di;

import scribe.page.TrackablePage;

import java.util.Objects;

import javax.inject.Provider;

public final class PageTrackerFactory implements Provider<TrackablePage> {
  private final QuantitySectionModule module;

  public PageTrackerFactory(QuantitySectionModule module) {
    this.module = module;
  }

  @Override
  public TrackablePage get() {
    TrackablePage pageTracker = module.providePageTracker();
    Objects.requireNonNull(pageTracker, "Cannot return null from a non-@Nullable @Provides method");
    return pageTracker;
  }
}
