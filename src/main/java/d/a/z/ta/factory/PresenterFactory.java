package d.a.z.ta.factory;

import app.resources.layout3.CarouselPresenter;
import d.a.z.ta.pdpcarousel.PdpCarouselSectionConfig.Source;
import java.util.Objects;

/**
 * Hands out the presenter held by the section's Source. A null presenter throws
 * NullPointerException here instead of reaching callers.
 */
public final class PresenterFactory implements m2.a.a_2<CarouselPresenter> {
  private final CarouselModule module;

  private final m2.a.a_2<Source<?>> argsProvider;

  public PresenterFactory(CarouselModule module, m2.a.a_2<Source<?>> argsProvider) {
    this.module = module;
    this.argsProvider = argsProvider;
  }

  @Override
  public CarouselPresenter get() {
    CarouselModule module = this.module;
    Source<?> args = argsProvider.get();
    Objects.requireNonNull(module);
    m.v.c.j.e(args, "args");
    CarouselPresenter presenter = args.getPresenter();
    Objects.requireNonNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
