package app.crosssell.carousel.factory;

import javax.inject.Provider;
import java.util.Objects;

/**
 * Supplies module.Navigation(). A null result fails here with NullPointerException.
 */
public final class NavigationFactory implements Provider {

  private final PromoSectionModule module;

  public NavigationFactory(PromoSectionModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return Objects.requireNonNull(module.Navigation(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
