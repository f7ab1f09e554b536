/*
 * Supplies the TrackablePage returned by the module's resourceProvider() method on each get()
 * call, and throws NullPointerException with the given message when it returns null.
 */
package pdp.frequentlybought.dagger;

import java.util.Objects;

import scribe.page.TrackablePage;
import javax.inject.Provider;

public final class TrackerProvider implements Provider<TrackablePage> {
  private final FrequentlyBoughtTogetherModule module;

  public TrackerProvider(FrequentlyBoughtTogetherModule module) {
    this.module = module;
  }

  @Override
  public TrackablePage get() {
    return Objects.requireNonNull(
        module.resourceProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
