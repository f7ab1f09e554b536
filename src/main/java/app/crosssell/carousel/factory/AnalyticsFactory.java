package app.crosssell.carousel.factory;

import java.util.Objects;

import app.resources.layout3.CarouselPresenter;
import javax.inject.Provider;

public final class AnalyticsFactory implements Provider
{
  private final PromoSectionModule module;

  public AnalyticsFactory(PromoSectionModule module)
  {
    this.module = module;
  }

  @Override
  public Object get()
  {
    CarouselPresenter promoSectionDependencies = this.module.getRecommendationsTracker();
    // A null CarouselPresenter from getRecommendationsTracker throws NullPointerException here,
    // so callers always get a non-null value.
    Objects.requireNonNull(promoSectionDependencies, "Cannot return null from a non-@Nullable @Provides method");
    return promoSectionDependencies;
  }
}
