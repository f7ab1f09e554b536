package app.inventory.factory;

import app.inventory.WellarexInventoryStore;

import app.locale.LocaleManager;

public final class LocaleInventoryFactory implements m2.a.a_2
{
    private final m2.a.a_2<LocaleManager> localeManagerProvider;
    private final m2.a.a_2<WellarexInventoryStore> inventoryManagerProvider;

    public LocaleInventoryFactory(m2.a.a_2<LocaleManager> localeManagerProvider, m2.a.a_2<WellarexInventoryStore> inventoryManagerProvider)
    {
        this.localeManagerProvider = localeManagerProvider;
        this.inventoryManagerProvider = inventoryManagerProvider;
    }

    @Override
    public Object get()
    {
        // Both providers are read before the mapper is built, so a null provider fails here.
        LocaleManager localeManager =  localeManagerProvider.get();
        WellarexInventoryStore inventoryManager =  inventoryManagerProvider.get();
        return new ProductFlagsMapper(localeManager, inventoryManager);
    }
}
