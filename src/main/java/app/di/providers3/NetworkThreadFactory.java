/*
 * Supplies the Scheduler from module.ioScheduler() on each get(), throwing NullPointerException on
 * null; the main and compute factories return the same Scheduler type, so type alone cannot tell
 * them apart.
 */
package app.di.providers3;

import io.reactivex.Scheduler;
import javax.inject.Provider;

public final class NetworkThreadFactory implements Provider {
  private final TryTheseInsteadModule module;

  public NetworkThreadFactory(TryTheseInsteadModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    Scheduler result = module.ioScheduler();
    if (result == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
