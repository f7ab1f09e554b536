/*
 * Supplies the Scheduler returned by the module's ioScheduler() on each get() call, and throws
 * NullPointerException with the given message if the module returns null.
 */
package pdp.frequentlybought.dagger;

import java.util.Objects;

import io.reactivex.Scheduler;
import javax.inject.Provider;

public final class SecondarySchedulerProvider implements Provider<Scheduler> {
  private final FrequentlyBoughtTogetherModule module;

  public SecondarySchedulerProvider(FrequentlyBoughtTogetherModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return Objects.requireNonNull(
        module.ioScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
