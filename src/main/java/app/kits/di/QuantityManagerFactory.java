/*
 * Asks the module for its ProductInventoryQuery on each get and rejects null. The component caches
 * the result and shares it between getInventoryQueries and LineItemFactory.
 */
package app.kits.di;

import java.util.Objects;

import javax.inject.Provider;

import app.inventory.ProductInventoryQuery;

public final class QuantityManagerFactory implements Provider {
    private final PDPKitsSectionModule module;

    public QuantityManagerFactory(PDPKitsSectionModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        ProductInventoryQuery provideQuantityManagerProvider = module.getInventoryQueries();
        Objects.requireNonNull(
            provideQuantityManagerProvider,
            "Cannot return null from a non-@Nullable @Provides method"
        );
        return provideQuantityManagerProvider;
    }
}
