/*
 * Supplies the RxJava Scheduler from the module's provideIoScheduler method. The component exposes
 * it through getIoScheduler, and a null result throws NullPointerException.
 */
package d.a.z.addtocart.di;

import io.reactivex.Scheduler;

import java.util.Objects;

import javax.inject.Provider;

public final class NetworkThreadFactory implements Provider<Scheduler> {
  private final AddToCartModule module;

  public NetworkThreadFactory(AddToCartModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return Objects.requireNonNull(module.provideIoScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
