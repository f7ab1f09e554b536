/*
 * Returns the Scheduler from module.computationScheduler(), asking the module each time get()
 * runs; a null Scheduler is turned into a NullPointerException rather than passed to the caller.
 */
package app.di.providers3;

import io.reactivex.Scheduler;
import javax.inject.Provider;

public final class ComputeThreadFactory implements Provider {
  private final TryTheseInsteadModule module;

  public ComputeThreadFactory(TryTheseInsteadModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    Scheduler result = module.computationScheduler();
    if (result == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
