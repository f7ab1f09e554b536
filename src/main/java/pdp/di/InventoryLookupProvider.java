/*
 * Injection binding for the module's InventoryLookup.
 */
package pdp.di;

import app.inventory.InventoryLookup;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Returns the InventoryLookup from the module's getDeliveryInventoryManager() on each call.
 */
public final class InventoryLookupProvider implements Provider {
    private final PdpDataModelFacade module;

    public InventoryLookupProvider(PdpDataModelFacade pdpDataModelFacade) {
        this.module = pdpDataModelFacade;
    }

    @Override
    public Object get() {
        InventoryLookup inventoryLookup = this.module.getDeliveryInventoryManager();
        // A null from getDeliveryInventoryManager() throws NullPointerException with this message,
        // so the missing lookup is reported while the graph is resolved rather than when inventory
        // is first queried.
        Objects.requireNonNull(inventoryLookup, "Cannot return null from a non-@Nullable @Provides method");
        return inventoryLookup;
    }
}
