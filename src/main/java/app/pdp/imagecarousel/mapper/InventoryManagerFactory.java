/*
 * Dependency-injection provider that wraps a WellarexInventoryStore, fetched from the injected
 * provider on each get(), in a new ProductToCarouselMapper, so every call returns a separate
 * mapper.
 */
package app.pdp.imagecarousel.mapper;

import app.inventory.WellarexInventoryStore;

import javax.inject.Provider;

public final class InventoryManagerFactory implements Provider {
    private final Provider<WellarexInventoryStore> inventoryManagerProvider;

    public InventoryManagerFactory(Provider<WellarexInventoryStore> inventoryManagerProvider) {
        this.inventoryManagerProvider = inventoryManagerProvider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        return new ProductToCarouselMapper(this.inventoryManagerProvider.get());
    }
}
