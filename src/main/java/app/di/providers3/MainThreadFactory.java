/*
 * Returns the Scheduler that module.mainScheduler() yields, asking the module on each get(); a
 * null Scheduler becomes a NullPointerException, so consumers always receive a non-null value.
 */
package app.di.providers3;

import io.reactivex.Scheduler;
import javax.inject.Provider;

public final class MainThreadFactory implements Provider {
  private final TryTheseInsteadModule module;

  public MainThreadFactory(TryTheseInsteadModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    Scheduler result = module.mainScheduler();
    if (result == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
