/*
 * Provides the RxJava Scheduler that the facade returns from getComputeThread(). The factories in
 * this package that build a CachedRepository take a Scheduler of this type through a Provider.
 */
package pdp.di;

import io.reactivex.Scheduler;

import java.util.Objects;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SchedulerFactory implements javax.inject.Provider {
  private final PdpDataModelFacade module;

  public SchedulerFactory(PdpDataModelFacade module) {
    this.module = module;
  }

  @Override
  public Object get() {
    Scheduler scheduler = module.getComputeThread();
    Objects.requireNonNull(scheduler, "Cannot return null from a non-@Nullable @Provides method");
    return scheduler;
  }
}
