package pdp.di;

import java.util.Objects;

import javax.inject.Provider;

public final class IoSchedulerProvider implements Provider<l2.b.u> {
  private final PdpDataModelFacade module;

  public IoSchedulerProvider(PdpDataModelFacade module) {
    this.module = module;
  }

  /**
   * Delegates to module.getIoScheduler() on each call. A null result throws NullPointerException
   * with this message.
   */
  @Override
  public l2.b.u get() {
    return Objects.requireNonNull(module.getIoScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
