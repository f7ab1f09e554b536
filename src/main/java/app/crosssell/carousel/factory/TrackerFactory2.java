/*
 * Supplies the TrackablePage returned by PromoSectionModule.getSectionTracker(), and throws
 * NullPointerException instead of handing a null result to the caller.
 */
package app.crosssell.carousel.factory;

import java.util.Objects;

import scribe.page.TrackablePage;
import javax.inject.Provider;

public final class TrackerFactory2 implements Provider
{
  private final PromoSectionModule module;

  public TrackerFactory2(PromoSectionModule module)
  {
    this.module = module;
  }

  @Override
  public Object get()
  {
    TrackablePage trackablePage = this.module.getSectionTracker();
    Objects.requireNonNull(trackablePage, "Cannot return null from a non-@Nullable @Provides method");
    return trackablePage;
  }
}
