/*
 * Supplies the RxJava Scheduler from the module's provideMainScheduler method. The component
 * exposes it through getMainScheduler, and a null result throws NullPointerException.
 */
package d.a.z.addtocart.di;

import io.reactivex.Scheduler;

import java.util.Objects;

import javax.inject.Provider;

public final class MainThreadFactory implements Provider<Scheduler> {
  private final AddToCartModule module;

  public MainThreadFactory(AddToCartModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return Objects.requireNonNull(module.provideMainScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
