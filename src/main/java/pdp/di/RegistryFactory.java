/*
 * Exposes the ProductRequestBundle.Registry from the facade's getRegistryConfig(), reading it
 * again on each get() and keeping no copy. TransformedConfigFactory works with the Request type
 * from the same bundle.
 */
package pdp.di;

import pdp.config.ProductRequestBundle;

import java.util.Objects;

/**
 * Provides the module's ProductRequestBundle.Registry. A null result makes get() throw
 * NullPointerException.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegistryFactory implements javax.inject.Provider {
  private final PdpDataModelFacade module;

  public RegistryFactory(PdpDataModelFacade module) {
    this.module = module;
  }

  @Override
  public Object get() {
    ProductRequestBundle.Registry registry = module.getRegistryConfig();
    Objects.requireNonNull(registry, "Cannot return null from a non-@Nullable @Provides method");
    return registry;
  }
}
