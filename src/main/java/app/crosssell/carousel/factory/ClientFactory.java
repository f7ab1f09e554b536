/*
 * Supplies the ShopCollectionLoader returned by PromoSectionModule.getConfigProvider(), and throws
 * NullPointerException instead of handing a null result to the caller.
 */
package app.crosssell.carousel.factory;

import java.util.Objects;

import app.resources.layout3.ShopCollectionLoader;
import javax.inject.Provider;

public final class ClientFactory implements Provider
{
  private final PromoSectionModule module;

  public ClientFactory(PromoSectionModule module)
  {
    this.module = module;
  }

  @Override
  public Object get()
  {
    ShopCollectionLoader configProvider = this.module.getConfigProvider();
    Objects.requireNonNull(configProvider, "Cannot return null from a non-@Nullable @Provides method");
    return configProvider;
  }
}
