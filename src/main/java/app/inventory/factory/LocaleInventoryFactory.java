/*
 * Produces a ProductFlagsMapper from a LocaleManager and a WellarexInventoryStore, both held as
 * providers and resolved only when get() runs.
 */
package app.inventory.factory;

import app.inventory.WellarexInventoryStore;

import app.locale.LocaleManager;

public final class LocaleInventoryFactory implements javax.inject.Provider
{
    private final javax.inject.Provider<LocaleManager> localeManagerProvider;
    private final javax.inject.Provider<WellarexInventoryStore> inventoryManagerProvider;

    public LocaleInventoryFactory(javax.inject.Provider<LocaleManager> localeManagerProvider, javax.inject.Provider<WellarexInventoryStore> inventoryManagerProvider)
    {
        this.localeManagerProvider = localeManagerProvider;
        this.inventoryManagerProvider = inventoryManagerProvider;
    }

    @Override
    public Object get()
    {
        LocaleManager localeManager =  localeManagerProvider.get();
        WellarexInventoryStore inventoryManager =  inventoryManagerProvider.get();
        // The locale manager is fetched before the inventory store, and the two go to the mapper
        // in that same order; each get() returns a new mapper.
        return new ProductFlagsMapper(localeManager, inventoryManager);
    }
}
