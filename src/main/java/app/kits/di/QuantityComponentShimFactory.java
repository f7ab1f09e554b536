/*
 * Fetches the QuantitySectionDependencies from the module's getQuantityShim on each get and throws
 * a NullPointerException with a fixed message when the result is null.
 */
package app.kits.di;

import java.util.Objects;

import javax.inject.Provider;

import app.pdp.quantity.view.QuantitySectionDependencies;

public final class QuantityComponentShimFactory implements Provider {
    private final PDPKitsSectionModule module;

    public QuantityComponentShimFactory(PDPKitsSectionModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // In the component this value is cached and handed to InventoryShimFactory for the
        // quantity section creator.
        QuantitySectionDependencies provideQuantityShimProvider = module.getQuantityShim();
        Objects.requireNonNull(
            provideQuantityShimProvider, "Cannot return null from a non-@Nullable @Provides method");
        return provideQuantityShimProvider;
    }
}
