/*
 * Supplies the PriceFormatter from the module's provideJsonMapper(), throwing NullPointerException
 * if that returns null.
 */
package d.a.z.va.compare.injection;

import app.price.PriceFormatter;

import java.util.Objects;

import javax.inject.Provider;

public final class PriceFormatterProvider implements Provider {
  private final PDPCompareSectionModule module;

  public PriceFormatterProvider(PDPCompareSectionModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    // The component scopes this provider, so one formatter is shared by analytics() and the data
    // mapper.
    PriceFormatter priceFormatter = module.provideJsonMapper();
    Objects.requireNonNull(priceFormatter, "Cannot return null from a non-@Nullable @Provides method");
    return priceFormatter;
  }
}
