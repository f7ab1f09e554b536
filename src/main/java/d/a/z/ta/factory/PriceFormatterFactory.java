/*
 * Supplies the PriceFormatter from Dependencies' getPriceFormatter and rejects null. In the
 * component this result is cached, and both the full and standard price transformer providers are
 * built on it, so they share one formatter.
 */
package d.a.z.ta.factory;

import shop.app.feature.carousel.pdpcarousel.PDPCarouselSectionConfig.Dependencies;
import java.util.Objects;
import app.price.PriceFormatter;

public final class PriceFormatterFactory implements javax.inject.Provider<PriceFormatter> {
  private final CarouselModule module;

  private final javax.inject.Provider<Dependencies> argsProvider;

  public PriceFormatterFactory(CarouselModule module, javax.inject.Provider<Dependencies> argsProvider) {
    this.module = module;
    this.argsProvider = argsProvider;
  }

  @Override
  public PriceFormatter get() {
    CarouselModule module = this.module;
    // Dependencies comes first; the module null check follows.
    Dependencies args = argsProvider.get();
    Objects.requireNonNull(module);
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(args, "args");
    PriceFormatter priceFormatter = args.getPriceFormatter();
    Objects.requireNonNull(priceFormatter, "Cannot return null from a non-@Nullable @Provides method");
    return priceFormatter;
  }
}
