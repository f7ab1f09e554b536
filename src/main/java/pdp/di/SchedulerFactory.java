package pdp.di;

import l2.b.u;

import java.util.Objects;

/**
 * Supplies the value of getComputationScheduler. A null from the module throws
 * NullPointerException.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SchedulerFactory implements m2.a.a_2 {
  private final PdpDataModelFacade module;

  public SchedulerFactory(PdpDataModelFacade module) {
    this.module = module;
  }

  @Override
  public Object get() {
    u scheduler = module.getComputationScheduler();
    Objects.requireNonNull(scheduler, "Cannot return null from a non-@Nullable @Provides method");
    return scheduler;
  }
}
