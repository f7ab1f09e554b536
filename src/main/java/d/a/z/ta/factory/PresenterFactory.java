/*
 * Supplies the carousel presenter by reading getCarouselPresenter from the Source provider and
 * rejecting null with a NullPointerException. In the component both Source and this result are
 * cached, so getPresenter hands out one presenter.
 */
package d.a.z.ta.factory;

import app.resources.layout3.CarouselPresenter;
import shop.app.feature.carousel.pdpcarousel.PDPCarouselSectionConfig.Source;
import java.util.Objects;

public final class PresenterFactory implements javax.inject.Provider<CarouselPresenter> {
  private final CarouselModule module;

  private final javax.inject.Provider<Source<?>> argsProvider;

  public PresenterFactory(CarouselModule module, javax.inject.Provider<Source<?>> argsProvider) {
    this.module = module;
    this.argsProvider = argsProvider;
  }

  @Override
  public CarouselPresenter get() {
    CarouselModule module = this.module;
    // Source is obtained first; a null module is rejected only afterwards.
    Source<?> args = argsProvider.get();
    Objects.requireNonNull(module);
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(args, "args");
    CarouselPresenter presenter = args.getCarouselPresenter();
    Objects.requireNonNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
