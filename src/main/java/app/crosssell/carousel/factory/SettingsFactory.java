/*
 * Supplies the CarouselAnalyticsTracker returned by PromoSectionModule.getLoginHelper(), and
 * throws NullPointerException instead of handing a null result to the caller.
 */
package app.crosssell.carousel.factory;

import java.util.Objects;

import app.resources.layout3.CarouselAnalyticsTracker;
import javax.inject.Provider;

public final class SettingsFactory implements Provider
{
  private final PromoSectionModule module;

  public SettingsFactory(PromoSectionModule module)
  {
    this.module = module;
  }

  @Override
  public Object get()
  {
    CarouselAnalyticsTracker loginHelper = this.module.getLoginHelper();
    Objects.requireNonNull(loginHelper, "Cannot return null from a non-@Nullable @Provides method");
    return loginHelper;
  }
}
