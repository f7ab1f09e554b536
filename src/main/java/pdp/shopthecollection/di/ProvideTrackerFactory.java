/*
 * Supplies the module's analytics object as the TrackablePage for injection.
 */
package pdp.shopthecollection.di;

import scribe.page.TrackablePage;
import java.util.Objects;
import javax.inject.Provider;

public final class ProvideTrackerFactory implements Provider<TrackablePage> {
  private final ComponentModule module;

  public ProvideTrackerFactory(ComponentModule module) {
    this.module = module;
  }

  @Override
  public TrackablePage get() {
    // requireNonNull throws NullPointerException with this message when getAnalytics() returns
    // null, so consumers never receive a null page.
    return Objects.requireNonNull(module.getAnalytics(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
