/*
 * Supplies the ArFeatureChecker by reading getXrHelper from Dependencies and rejecting null; the
 * component caches it and returns it from getXrHelper.
 */
package d.a.z.ta.factory;

import shop.app.feature.carousel.pdpcarousel.PDPCarouselSectionConfig.Dependencies;
import java.util.Objects;
import app.ar.ArFeatureChecker;

public final class XrHelperFactory implements javax.inject.Provider<ArFeatureChecker> {
  private final CarouselModule module;

  private final javax.inject.Provider<Dependencies> argsProvider;

  public XrHelperFactory(CarouselModule module, javax.inject.Provider<Dependencies> argsProvider) {
    this.module = module;
    this.argsProvider = argsProvider;
  }

  @Override
  public ArFeatureChecker get() {
    CarouselModule module = this.module;
    // Dependencies is resolved before the module check, so in the component this may first build
    // and cache the config and its Dependencies part.
    Dependencies args = argsProvider.get();
    Objects.requireNonNull(module);
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(args, "args");
    ArFeatureChecker xrHelper = args.getXrHelper();
    Objects.requireNonNull(xrHelper, "Cannot return null from a non-@Nullable @Provides method");
    return xrHelper;
  }
}
