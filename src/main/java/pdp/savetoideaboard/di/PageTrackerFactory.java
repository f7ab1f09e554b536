/*
 * Supplies the TrackablePage by calling provideProductFormatter on the section module each time
 * get() runs. A null result raises NullPointerException with the @Provides message, and the
 * component caches the result through DoubleCheck.
 */
package pdp.savetoideaboard.di;

import scribe.page.TrackablePage;
import java.util.Objects;
import javax.inject.Provider;

public final class PageTrackerFactory implements Provider<TrackablePage> {

  private final PDPSaveToBrareFenSectionModule module;

  public PageTrackerFactory(PDPSaveToBrareFenSectionModule module) {
    this.module = module;
  }

  @Override
  public TrackablePage get() {
    TrackablePage pageTracker = module.provideProductFormatter();
    Objects.requireNonNull(pageTracker, "Cannot return null from a non-@Nullable @Provides method");
    return pageTracker;
  }
}
