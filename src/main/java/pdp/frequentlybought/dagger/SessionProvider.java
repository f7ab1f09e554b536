/*
 * Supplies the PerformanceManager returned by the module's tracker() method on each get() call,
 * and throws NullPointerException with the given message when that method returns null.
 */
package pdp.frequentlybought.dagger;

import java.util.Objects;

import app.perf.metric.PerformanceManager;
import javax.inject.Provider;

public final class SessionProvider implements Provider<PerformanceManager> {
  private final FrequentlyBoughtTogetherModule module;

  public SessionProvider(FrequentlyBoughtTogetherModule module) {
    this.module = module;
  }

  @Override
  public PerformanceManager get() {
    return Objects.requireNonNull(
        module.tracker(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
