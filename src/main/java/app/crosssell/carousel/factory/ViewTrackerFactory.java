/*
 * Passes through the PromoTracker obtained from the injected tracker Provider, after checking that
 * both the module and the tracker are non-null.
 */
package app.crosssell.carousel.factory;

import java.util.Objects;

import pdp.promo.PromoTracker;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;

public final class ViewTrackerFactory implements Provider
{
  private final PromoSectionModule module;
  private final Provider<PromoTracker> trackerProvider;

  public ViewTrackerFactory(PromoSectionModule module, Provider<PromoTracker> trackerProvider)
  {
    this.module = module;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public Object get()
  {
    PromoSectionModule module = this.module;
    PromoTracker tracker = trackerProvider.get();
    Objects.requireNonNull(module);
    // A null tracker fails here with a Kotlin null-check exception, so get() returns only a
    // non-null PromoTracker.
    Intrinsics.checkNotNullParameter(tracker, "tracker");
    return tracker;
  }
}
