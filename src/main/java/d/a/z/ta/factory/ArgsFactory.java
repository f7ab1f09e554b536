package d.a.z.ta.factory;

import d.a.z.ta.pdpcarousel.PdpCarouselSectionConfig;
import java.util.Objects;

/**
 * This is the root of the graph. Every other binding derives from this config, so a null from
 * getArgs fails here.
 */
public final class ArgsFactory implements m2.a.a_2<PdpCarouselSectionConfig<?>> {
  private final CarouselModule module;

  public ArgsFactory(CarouselModule module) {
    this.module = module;
  }

  @Override
  public PdpCarouselSectionConfig<?> get() {
    PdpCarouselSectionConfig<?> args = module.getArgs();
    Objects.requireNonNull(args, "Cannot return null from a non-@Nullable @Provides method");
    return args;
  }
}
