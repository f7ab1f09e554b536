/*
 * Returns the PriceFormatter supplied by the facade's getPriceFormatter(). Nothing is cached here,
 * and a null from the facade fails in get() with a NullPointerException.
 */
package pdp.di;

import app.price.PriceFormatter;

import java.util.Objects;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PriceFormatterFactory implements javax.inject.Provider {
  private final PdpDataModelFacade module;

  public PriceFormatterFactory(PdpDataModelFacade module) {
    this.module = module;
  }

  @Override
  public Object get() {
    PriceFormatter priceFormatter = module.getPriceFormatter();
    Objects.requireNonNull(priceFormatter, "Cannot return null from a non-@Nullable @Provides method");
    return priceFormatter;
  }
}
