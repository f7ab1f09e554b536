/*
 * Supplies the price formatter from the module's providePriceFormatter and throws a
 * NullPointerException with the @Provides message on null. The session wraps this factory so that
 * getPriceFormatter returns one shared instance.
 */
package app.pdp.quantity.di;

import app.price.PriceFormatter;

import java.util.Objects;

import javax.inject.Provider;

public final class PriceFormatterFactory implements Provider<PriceFormatter> {
  private final QuantitySectionModule module;

  public PriceFormatterFactory(QuantitySectionModule module) {
    this.module = module;
  }

  @Override
  public PriceFormatter get() {
    PriceFormatter priceFormatter = module.providePriceFormatter();
    Objects.requireNonNull(priceFormatter, "Cannot return null from a non-@Nullable @Provides method");
    return priceFormatter;
  }
}
