/*
 * Hands the module's navigator to injection through a raw Provider, so it arrives as Object.
 */
package app.crosssell.carousel.factory;

import javax.inject.Provider;
import java.util.Objects;

/**
 * Supplies module.getNavigator(). A null result fails here with NullPointerException.
 */
public final class XrHelperFactory implements Provider {

  private final PromoSectionModule module;

  public XrHelperFactory(PromoSectionModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    // The module is called on every get(); nothing is cached here.
    return Objects.requireNonNull(module.getNavigator(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
