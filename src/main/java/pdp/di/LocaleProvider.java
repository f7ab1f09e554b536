/*
 * Exposes the module's Locale for injection. It asks the module on every get() and turns a null
 * result into a NullPointerException.
 */
package pdp.di;

import java.util.Locale;
import java.util.Objects;

import javax.inject.Provider;

public final class LocaleProvider implements Provider<Locale> {
  private final PdpDataModelFacade module;

  public LocaleProvider(PdpDataModelFacade module) {
    this.module = module;
  }

  @Override
  public Locale get() {
    return Objects.requireNonNull(module.getLocale(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
