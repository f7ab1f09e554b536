/*
 * Dependency-injection binding that exposes the module's StoreConfig.
 */
package pdp.di;

import app.resources6.StoreConfig;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Returns the StoreConfig from the module's getStoreFeatureProvider() each time it is asked.
 */
public final class AppStateProvider implements Provider {
    private final PdpDataModelFacade module;

    public AppStateProvider(PdpDataModelFacade pdpDataModelFacade) {
        this.module = pdpDataModelFacade;
    }

    @Override
    public Object get() {
        StoreConfig storeConfig = this.module.getStoreFeatureProvider();
        // A null from the module throws NullPointerException with this message, so a missing
        // StoreConfig fails while injection resolves rather than later at first use.
        Objects.requireNonNull(storeConfig, "Cannot return null from a non-@Nullable @Provides method");
        return storeConfig;
    }
}
