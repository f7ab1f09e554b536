package app.core.product.addtocart.transform;

import app.inventory.WellarexInventoryStore;
import d.a.z.pa.addtocart.data.AddToCartDataMapper;
import javax.inject.Provider;

/**
 * Builds a new AddToCartDataMapper over the inventory store on each get().
 */
public final class AddToCartDataMapperImpl implements Provider<AddToCartDataMapper> {
    private final Provider<WellarexInventoryStore> inventoryManagerProvider;

    public AddToCartDataMapperImpl(Provider<WellarexInventoryStore> inventoryManagerProvider) {
        this.inventoryManagerProvider = inventoryManagerProvider;
    }

    @Override
    public AddToCartDataMapper get() {
        return new AddToCartDataMapper(inventoryManagerProvider.get());
    }
}
