/*
 * Supplies the section's SectionItem by reading getBundle from the Dependencies provider and
 * failing with a NullPointerException if it is null; the component caches it and returns it from
 * getSectionState.
 */
package d.a.z.ta.factory;

import shop.app.feature.carousel.pdpcarousel.PDPCarouselSectionConfig.Dependencies;
import java.util.Objects;
import app.section.SectionContract;

public final class BundleFactory implements javax.inject.Provider<SectionContract.SectionItem> {
  private final CarouselModule module;

  private final javax.inject.Provider<Dependencies> argsProvider;

  public BundleFactory(CarouselModule module, javax.inject.Provider<Dependencies> argsProvider) {
    this.module = module;
    this.argsProvider = argsProvider;
  }

  @Override
  public SectionContract.SectionItem get() {
    CarouselModule module = this.module;
    // Dependencies is resolved before the module check, so a null module is reported only after
    // the providers upstream have already run.
    Dependencies args = argsProvider.get();
    Objects.requireNonNull(module);
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(args, "args");
    SectionContract.SectionItem bundle = args.getBundle();
    Objects.requireNonNull(bundle, "Cannot return null from a non-@Nullable @Provides method");
    return bundle;
  }
}
