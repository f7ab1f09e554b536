package d.a.z.ta.factory;

import d.a.z.ta.pdpcarousel.PdpCarouselSectionConfig.Dependencies;
import java.util.Objects;

public final class ComputeSchedulerFactory implements m2.a.a_2<l2.b.u> {
  private final CarouselModule module;

  private final m2.a.a_2<Dependencies> argsProvider;

  public ComputeSchedulerFactory(CarouselModule module, m2.a.a_2<Dependencies> argsProvider) {
    this.module = module;
    this.argsProvider = argsProvider;
  }

  @Override
  public l2.b.u get() {
    CarouselModule module = this.module;
    Dependencies args = argsProvider.get();
    Objects.requireNonNull(module);
    m.v.c.j.e(args, "args");
    l2.b.u scheduler = args.getComputeThreadScheduler();
    Objects.requireNonNull(scheduler, "Cannot return null from a non-@Nullable @Provides method");
    return scheduler;
  }
}
