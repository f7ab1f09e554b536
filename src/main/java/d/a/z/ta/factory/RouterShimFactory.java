/*
 * Supplies the CarouselAnalyticsListener by reading getCarouselRouterShim from Source, rejecting
 * null. The component caches the result and returns it from getAnalyticsListener, while
 * RouterFactory reads getCarouselRouter from the same Source.
 */
package d.a.z.ta.factory;

import shop.app.feature.carousel.pdpcarousel.PDPCarouselSectionConfig.Source;
import java.util.Objects;
import app.resources.layout3.CarouselAnalyticsListener;

public final class RouterShimFactory implements javax.inject.Provider<CarouselAnalyticsListener> {
  private final CarouselModule module;

  private final javax.inject.Provider<Source<?>> argsProvider;

  public RouterShimFactory(CarouselModule module, javax.inject.Provider<Source<?>> argsProvider) {
    this.module = module;
    this.argsProvider = argsProvider;
  }

  @Override
  public CarouselAnalyticsListener get() {
    CarouselModule module = this.module;
    Source<?> args = argsProvider.get();
    Objects.requireNonNull(module);
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(args, "args");
    // Returned as is; a null here throws NullPointerException with the @Provides message on the
    // next line.
    CarouselAnalyticsListener routerShim = args.getCarouselRouterShim();
    Objects.requireNonNull(routerShim, "Cannot return null from a non-@Nullable @Provides method");
    return routerShim;
  }
}
