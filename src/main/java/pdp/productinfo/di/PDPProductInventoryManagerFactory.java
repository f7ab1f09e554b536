/*
 * Exposes the module's inventory store as a Provider, throwing NullPointerException with the given
 * message if the module returns null; the component caches it and shares it with the attribute and
 * data-model mappers.
 */
package pdp.productinfo.di;

import java.util.Objects;

import javax.inject.Provider;

import app.inventory.WellarexInventoryStore;

public final class PDPProductInventoryManagerFactory implements Provider {
    @Override
    public Object get() {
        WellarexInventoryStore inventoryManager = module.providePDPProductInventoryManager();
        Objects.requireNonNull(inventoryManager, "Cannot return null from a non-@Nullable @Provides method");
        return inventoryManager;
    }

    private final PdpProductInfoModule module;

    public PDPProductInventoryManagerFactory(PdpProductInfoModule module) {
        this.module = module;
    }
}
