package app.di.providers3;

import app.price.PriceFormatter;
import javax.inject.Provider;

public final class PriceFormatterFactory implements Provider {
  private final TryTheseInsteadModule module;

  public PriceFormatterFactory(TryTheseInsteadModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    // The PriceFormatter comes from module.preferences(). A null result throws
    // NullPointerException at injection time.
    PriceFormatter result = module.preferences();
    if (result == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
