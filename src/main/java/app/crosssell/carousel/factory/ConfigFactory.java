/*
 * Supplies the PriceFormatter returned by PromoSectionModule.getCurrencyProvider(), and throws
 * NullPointerException instead of handing a null result to the caller.
 */
package app.crosssell.carousel.factory;

import java.util.Objects;

import app.price.PriceFormatter;
import javax.inject.Provider;

public final class ConfigFactory implements Provider
{
  private final PromoSectionModule module;

  public ConfigFactory(PromoSectionModule module)
  {
    this.module = module;
  }

  @Override
  public Object get()
  {
    PriceFormatter priceFormatter = this.module.getCurrencyProvider();
    Objects.requireNonNull(priceFormatter, "Cannot return null from a non-@Nullable @Provides method");
    return priceFormatter;
  }
}
