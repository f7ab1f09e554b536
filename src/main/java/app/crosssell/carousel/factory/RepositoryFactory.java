/*
 * Supplies the CarouselInteractor returned by PromoSectionModule.getEventBus(), and throws
 * NullPointerException instead of handing a null result to the caller.
 */
package app.crosssell.carousel.factory;

import java.util.Objects;

import app.resources.layout3.CarouselInteractor;
import javax.inject.Provider;

public final class RepositoryFactory implements Provider
{
  private final PromoSectionModule module;

  public RepositoryFactory(PromoSectionModule module)
  {
    this.module = module;
  }

  @Override
  public Object get()
  {
    CarouselInteractor eventBus = this.module.getEventBus();
    Objects.requireNonNull(eventBus, "Cannot return null from a non-@Nullable @Provides method");
    return eventBus;
  }
}
