/*
 * Supplies the CarouselAnalyticsTracker by reading getCarouselRouter from Source and failing on
 * null; the component caches it and returns it from getAnalyticsTracker.
 */
package d.a.z.ta.factory;

import shop.app.feature.carousel.pdpcarousel.PDPCarouselSectionConfig.Source;
import java.util.Objects;
import app.resources.layout3.CarouselAnalyticsTracker;

public final class RouterFactory implements javax.inject.Provider<CarouselAnalyticsTracker> {
  private final CarouselModule module;

  private final javax.inject.Provider<Source<?>> argsProvider;

  public RouterFactory(CarouselModule module, javax.inject.Provider<Source<?>> argsProvider) {
    this.module = module;
    this.argsProvider = argsProvider;
  }

  @Override
  public CarouselAnalyticsTracker get() {
    CarouselModule module = this.module;
    // Source is resolved first, then the module is checked.
    Source<?> args = argsProvider.get();
    Objects.requireNonNull(module);
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(args, "args");
    // The object getCarouselRouter returns is handed out unchanged, with no wrapping or
    // conversion.
    CarouselAnalyticsTracker router = args.getCarouselRouter();
    Objects.requireNonNull(router, "Cannot return null from a non-@Nullable @Provides method");
    return router;
  }
}
