/*
 * Supplies the compute-thread Scheduler by reading getComputeThread from Dependencies and
 * rejecting a null scheduler. The component caches it next to the network and main-thread
 * schedulers, which come from the same Dependencies through their own factories.
 */
package d.a.z.ta.factory;

import shop.app.feature.carousel.pdpcarousel.PDPCarouselSectionConfig.Dependencies;
import java.util.Objects;

public final class ComputeSchedulerFactory implements javax.inject.Provider<io.reactivex.Scheduler> {
  private final CarouselModule module;

  private final javax.inject.Provider<Dependencies> argsProvider;

  public ComputeSchedulerFactory(CarouselModule module, javax.inject.Provider<Dependencies> argsProvider) {
    this.module = module;
    this.argsProvider = argsProvider;
  }

  @Override
  public io.reactivex.Scheduler get() {
    CarouselModule module = this.module;
    Dependencies args = argsProvider.get();
    Objects.requireNonNull(module);
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(args, "args");
    // The scheduler is passed through as returned; no default is substituted, so a null one throws
    // on the next line.
    io.reactivex.Scheduler scheduler = args.getComputeThread();
    Objects.requireNonNull(scheduler, "Cannot return null from a non-@Nullable @Provides method");
    return scheduler;
  }
}
