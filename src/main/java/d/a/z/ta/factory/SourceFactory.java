/*
 * Pulls the Source part out of the full section config and rejects a null one. In the component
 * both this and the config provider are cached, and Source feeds the item transformers,
 * repositories, routers, presenter and interactor.
 */
package d.a.z.ta.factory;

import shop.app.feature.carousel.pdpcarousel.PDPCarouselSectionConfig;
import shop.app.feature.carousel.pdpcarousel.PDPCarouselSectionConfig.Source;
import java.util.Objects;

public final class SourceFactory implements javax.inject.Provider<Source<?>> {
  private final CarouselModule module;

  private final javax.inject.Provider<PDPCarouselSectionConfig<?>> argsProvider;

  public SourceFactory(CarouselModule module, javax.inject.Provider<PDPCarouselSectionConfig<?>> argsProvider) {
    this.module = module;
    this.argsProvider = argsProvider;
  }

  @Override
  public Source<?> get() {
    CarouselModule module = this.module;
    PDPCarouselSectionConfig<?> args = argsProvider.get();
    Objects.requireNonNull(module);
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(args, "args");
    // A config without a Source fails here, before any Source-based binding can use it.
    Source<?> source = args.getSource();
    Objects.requireNonNull(source, "Cannot return null from a non-@Nullable @Provides method");
    return source;
  }
}
