/*
 * Supplies the Locale from module.locale(), read again on each get(); a null Locale throws
 * NullPointerException rather than being returned to the caller.
 */
package app.di.providers3;

import java.util.Locale;

import javax.inject.Provider;

public final class LocaleFactory implements Provider {
  private final TryTheseInsteadModule module;

  public LocaleFactory(TryTheseInsteadModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    Locale result = module.locale();
    if (result == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
