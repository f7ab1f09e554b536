package pdp.di;

import java.util.Objects;

import javax.inject.Provider;

public final class IoSchedulerProvider implements Provider<io.reactivex.Scheduler> {
  private final PdpDataModelFacade module;

  public IoSchedulerProvider(PdpDataModelFacade module) {
    this.module = module;
  }

  /**
   * Delegates to module.getNetworkThread() on each call. A null result throws NullPointerException
   * with this message.
   */
  @Override
  public io.reactivex.Scheduler get() {
    return Objects.requireNonNull(module.getNetworkThread(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
