package d.a.z.ta.factory;

import d.a.z.ta.pdpcarousel.PdpCarouselSectionConfig.Source;
import java.util.Objects;
import app.resources.layout3.CarouselAnalyticsTracker;

public final class RouterFactory implements m2.a.a_2<CarouselAnalyticsTracker> {
  private final CarouselModule module;

  private final m2.a.a_2<Source<?>> argsProvider;

  public RouterFactory(CarouselModule module, m2.a.a_2<Source<?>> argsProvider) {
    this.module = module;
    this.argsProvider = argsProvider;
  }

  @Override
  public CarouselAnalyticsTracker get() {
    CarouselModule module = this.module;
    Source<?> args = argsProvider.get();
    Objects.requireNonNull(module);
    m.v.c.j.e(args, "args");
    CarouselAnalyticsTracker router = args.getRouter();
    Objects.requireNonNull(router, "Cannot return null from a non-@Nullable @Provides method");
    return router;
  }
}
