package app.crosssell.carousel.factory;

import javax.inject.Provider;
import java.util.Objects;

/**
 * Supplies module.getSelectionSubject(). A null result throws NullPointerException here
 * rather than being injected.
 */
public final class ConnectionMonitoringSubjectFactory implements Provider {

  private final PromoSectionModule module;

  public ConnectionMonitoringSubjectFactory(PromoSectionModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return Objects.requireNonNull(module.getSelectionSubject(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
