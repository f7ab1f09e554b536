package d.a.z.ta.factory;

import shop.app.feature.carousel.pdpcarousel.PDPCarouselSectionConfig.Display;
import java.util.Objects;

/**
 * Reads the see-all flag from Display on each get. The Boolean goes out exactly as
 * getShouldShowSeeAll returns it.
 */
public final class ShouldShowSeeAllFactory implements javax.inject.Provider<Boolean> {
  private final CarouselModule module;

  private final javax.inject.Provider<Display<?>> argsProvider;

  public ShouldShowSeeAllFactory(CarouselModule module, javax.inject.Provider<Display<?>> argsProvider) {
    this.module = module;
    this.argsProvider = argsProvider;
  }

  @Override
  public Boolean get() {
    CarouselModule module = this.module;
    Display<?> args = argsProvider.get();
    Objects.requireNonNull(module);
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(args, "args");
    return args.getShouldShowSeeAll();
  }
}
