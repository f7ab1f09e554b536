/*
 * Supplies the section config by calling the module's getArgs on each get and refusing a null
 * result, so every binding built on top starts from a non-null config.
 */
package d.a.z.ta.factory;

import shop.app.feature.carousel.pdpcarousel.PDPCarouselSectionConfig;
import java.util.Objects;

public final class ArgsFactory implements javax.inject.Provider<PDPCarouselSectionConfig<?>> {
  private final CarouselModule module;

  public ArgsFactory(CarouselModule module) {
    this.module = module;
  }

  @Override
  public PDPCarouselSectionConfig<?> get() {
    PDPCarouselSectionConfig<?> args = module.getArgs();
    Objects.requireNonNull(args, "Cannot return null from a non-@Nullable @Provides method");
    return args;
  }
}
