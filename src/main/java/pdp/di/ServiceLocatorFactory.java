/*
 * Returns the ServiceLocator from the facade's getImageHelper(). The facade is queried on every
 * get() with no caching, and a null result throws NullPointerException.
 */
package pdp.di;

import app.di.ServiceLocator;

import java.util.Objects;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ServiceLocatorFactory implements javax.inject.Provider {
  private final PdpDataModelFacade module;

  public ServiceLocatorFactory(PdpDataModelFacade module) {
    this.module = module;
  }

  @Override
  public Object get() {
    ServiceLocator serviceLocator = module.getImageHelper();
    Objects.requireNonNull(serviceLocator, "Cannot return null from a non-@Nullable @Provides method");
    return serviceLocator;
  }
}
