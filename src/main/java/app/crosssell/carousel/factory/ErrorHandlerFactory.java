/*
 * Supplies whatever module.getPreferences() returns, typed as Object by the raw Provider; a null
 * result throws NullPointerException rather than being handed out.
 */
package app.crosssell.carousel.factory;

import javax.inject.Provider;
import java.util.Objects;

public final class ErrorHandlerFactory implements Provider {

  private final PromoSectionModule module;

  public ErrorHandlerFactory(PromoSectionModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return Objects.requireNonNull(module.getPreferences(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
