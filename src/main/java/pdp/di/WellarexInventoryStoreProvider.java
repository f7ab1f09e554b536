/*
 * Injection binding that exposes the module's WellarexInventoryStore.
 */
package pdp.di;

import app.inventory.WellarexInventoryStore;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Returns the WellarexInventoryStore from the module's getInventoryManager() on each call.
 */
public final class WellarexInventoryStoreProvider implements Provider {
    private final PdpDataModelFacade module;

    public WellarexInventoryStoreProvider(PdpDataModelFacade pdpDataModelFacade) {
        this.module = pdpDataModelFacade;
    }

    @Override
    public Object get() {
        WellarexInventoryStore wellarexInventoryStore = this.module.getInventoryManager();
        // A null from getInventoryManager() throws NullPointerException with this message, so the
        // missing store is reported while injection resolves rather than later when inventory is
        // first read.
        Objects.requireNonNull(wellarexInventoryStore, "Cannot return null from a non-@Nullable @Provides method");
        return wellarexInventoryStore;
    }
}
