package pdp.di;

import java.util.Objects;

import javax.inject.Provider;

public final class MainSchedulerProvider implements Provider<io.reactivex.Scheduler> {
  private final PdpDataModelFacade module;

  public MainSchedulerProvider(PdpDataModelFacade module) {
    this.module = module;
  }

  /**
   * Delegates to module.getUiThread() on each call. A null result throws NullPointerException
   * with this message.
   */
  @Override
  public io.reactivex.Scheduler get() {
    return Objects.requireNonNull(module.getUiThread(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
