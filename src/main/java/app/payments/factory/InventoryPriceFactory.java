/*
 * Builds a CompareDataMapper from an inventory store and a price formatter, pulling each from its
 * own Provider on every get call rather than at construction.
 */
package app.payments.factory;

import app.inventory.WellarexInventoryStore;
import app.price.PriceFormatter;
import javax.inject.Provider;

public final class InventoryPriceFactory implements Provider
{
    private final Provider<WellarexInventoryStore> inventoryManagerProvider;
    private final Provider<PriceFormatter> priceFormatterProvider;

    public InventoryPriceFactory(
        Provider<WellarexInventoryStore> inventoryManagerProvider,
        Provider<PriceFormatter> priceFormatterProvider)
    {
        this.inventoryManagerProvider = inventoryManagerProvider;
        this.priceFormatterProvider = priceFormatterProvider;
    }

    @Override
    public Object get()
    {
        // Both providers are asked anew on each call, so the mapper gets whatever instance they
        // hand out at that moment.
        return new CompareDataMapper(inventoryManagerProvider.get(), priceFormatterProvider.get());
    }

}
