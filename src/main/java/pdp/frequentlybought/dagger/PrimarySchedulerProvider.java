/*
 * Supplies the Scheduler returned by the module's uiScheduler() on each get() call, and throws
 * NullPointerException with the given message if the module returns null.
 */
package pdp.frequentlybought.dagger;

import java.util.Objects;

import io.reactivex.Scheduler;
import javax.inject.Provider;

public final class PrimarySchedulerProvider implements Provider<Scheduler> {
  private final FrequentlyBoughtTogetherModule module;

  public PrimarySchedulerProvider(FrequentlyBoughtTogetherModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return Objects.requireNonNull(
        module.uiScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
