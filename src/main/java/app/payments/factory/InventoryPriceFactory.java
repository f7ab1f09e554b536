package app.payments.factory;

import app.inventory.WellarexInventoryStore;
import app.price.PriceFormatter;
import m2.a.a_2;

public final class InventoryPriceFactory implements a_2
{
    private final a_2<WellarexInventoryStore> inventoryManagerProvider;
    private final a_2<PriceFormatter> priceFormatterProvider;

    public InventoryPriceFactory(
        a_2<WellarexInventoryStore> inventoryManagerProvider,
        a_2<PriceFormatter> priceFormatterProvider)
    {
        this.inventoryManagerProvider = inventoryManagerProvider;
        this.priceFormatterProvider = priceFormatterProvider;
    }

    /**
     * Both providers are queried on every call, so each get() builds a new CompareDataMapper and
     * nothing is cached here. The inventory store is passed first and the formatter second.
     */
    @Override
    public Object get()
    {
        return new CompareDataMapper(inventoryManagerProvider.get(), priceFormatterProvider.get());
    }

}
