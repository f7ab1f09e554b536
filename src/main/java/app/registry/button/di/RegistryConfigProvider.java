/*
 * Returns the module's getPersistence() result as the registry configuration on each get call. A
 * null result throws NullPointerException with the given message, and the component serves the
 * value from getPersistence().
 */
package app.registry.button.di;

import java.util.Objects;

import pdp.config.ProductRequestBundle.Registry;

public final class RegistryConfigProvider implements javax.inject.Provider {
    private final FenveRaModule module;

    public RegistryConfigProvider(FenveRaModule fenveRaModule) {
        this.module = fenveRaModule;
    }

    @Override
    public Object get() {
        Registry persistence = this.module.getPersistence();
        Objects.requireNonNull(persistence, "Cannot return null from a non-@Nullable @Provides method");
        return persistence;
    }
}
