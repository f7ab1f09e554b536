package d.a.z.ta.factory;

import d.a.z.ta.pdpcarousel.PdpCarouselSectionConfig;
import d.a.z.ta.pdpcarousel.PdpCarouselSectionConfig.Source;
import java.util.Objects;

/**
 * Splits Source out of the section config. Most carousel bindings read through it, so a null
 * source fails here before any of them run.
 */
public final class SourceFactory implements m2.a.a_2<Source<?>> {
  private final CarouselModule module;

  private final m2.a.a_2<PdpCarouselSectionConfig<?>> argsProvider;

  public SourceFactory(CarouselModule module, m2.a.a_2<PdpCarouselSectionConfig<?>> argsProvider) {
    this.module = module;
    this.argsProvider = argsProvider;
  }

  @Override
  public Source<?> get() {
    CarouselModule module = this.module;
    PdpCarouselSectionConfig<?> args = argsProvider.get();
    Objects.requireNonNull(module);
    m.v.c.j.e(args, "args");
    Source<?> source = args.getSource();
    Objects.requireNonNull(source, "Cannot return null from a non-@Nullable @Provides method");
    return source;
  }
}
