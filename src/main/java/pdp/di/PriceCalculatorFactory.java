/*
 * Exposes the facade's PriceCalculator to injection. It re-reads the calculator from the facade on
 * each get() call and throws NullPointerException when the facade returns null.
 */
package pdp.di;

import pdp.price.PriceCalculator;

import java.util.Objects;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PriceCalculatorFactory implements javax.inject.Provider {
  private final PdpDataModelFacade module;

  public PriceCalculatorFactory(PdpDataModelFacade module) {
    this.module = module;
  }

  @Override
  public Object get() {
    PriceCalculator priceCalculator = module.getPriceCalculator();
    Objects.requireNonNull(priceCalculator, "Cannot return null from a non-@Nullable @Provides method");
    return priceCalculator;
  }
}
