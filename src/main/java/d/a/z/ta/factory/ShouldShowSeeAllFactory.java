package d.a.z.ta.factory;

import d.a.z.ta.pdpcarousel.PdpCarouselSectionConfig.Display2;
import java.util.Objects;

/**
 * Reads the see-all flag from Display2 on each get. The Boolean goes out exactly as
 * getShouldShowSeeAll returns it.
 */
public final class ShouldShowSeeAllFactory implements javax.inject.Provider<Boolean> {
  private final CarouselModule module;

  private final javax.inject.Provider<Display2<?>> argsProvider;

  public ShouldShowSeeAllFactory(CarouselModule module, javax.inject.Provider<Display2<?>> argsProvider) {
    this.module = module;
    this.argsProvider = argsProvider;
  }

  @Override
  public Boolean get() {
    CarouselModule module = this.module;
    Display2<?> args = argsProvider.get();
    Objects.requireNonNull(module);
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(args, "args");
    return args.getShouldShowSeeAll();
  }
}
