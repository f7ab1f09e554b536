package d.a.z.ta.factory;

import d.a.z.ta.pdpcarousel.PdpCarouselSectionConfig.Dependencies;
import java.util.Objects;

public final class ConnectionMonitoringSubjectFactory implements m2.a.a_2<l2.b.j0.a_2<Boolean>> {
  private final CarouselModule module;

  private final m2.a.a_2<Dependencies> argsProvider;

  public ConnectionMonitoringSubjectFactory(CarouselModule module,
      m2.a.a_2<Dependencies> argsProvider) {
    this.module = module;
    this.argsProvider = argsProvider;
  }

  @Override
  public l2.b.j0.a_2<Boolean> get() {
    CarouselModule module = this.module;
    Dependencies args = argsProvider.get();
    Objects.requireNonNull(module);
    m.v.c.j.e(args, "args");
    l2.b.j0.a_2<Boolean> subject = args.getConnectionMonitoringSubject();
    Objects.requireNonNull(subject, "Cannot return null from a non-@Nullable @Provides method");
    return subject;
  }
}
