/*
 * Supplies the Scheduler from the module's getComputationScheduler on each get call; the component
 * hands this scheduler to its repository, and a null result throws NullPointerException with the
 * fixed message.
 */
package pdp.shopthecollection.di;

import java.util.Objects;

import javax.inject.Provider;

import io.reactivex.Scheduler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkThreadSchedulerFactory implements Provider<Scheduler> {
  private final ComponentModule module;

  public NetworkThreadSchedulerFactory(ComponentModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return Objects.requireNonNull(module.getComputationScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
