/*
 * Wires the inventory store into a recommendations source for the module's graph. The store is
 * fetched from its provider at call time, so each source wraps whatever store instance that
 * provider currently supplies.
 */
package app.di.providers3;

import java.util.Objects;
import javax.inject.Provider;

import app.inventory.WellarexInventoryStore;
import app.oos.recommendations.OutOfStockRecommendationsSource;

/**
 * Builds a new OutOfStockRecommendationsSource around the injected WellarexInventoryStore on every
 * get() call.
 */
public final class ProvideInventoryGetterFactory implements Provider {
    private final TryTheseInsteadModule module;
    private final Provider<WellarexInventoryStore> inventoryManagerProvider;

    public ProvideInventoryGetterFactory(TryTheseInsteadModule module, Provider<WellarexInventoryStore> inventoryManagerProvider) {
        this.module = module;
        this.inventoryManagerProvider = inventoryManagerProvider;
    }

    @Override
    public Object get() {
        TryTheseInsteadModule module = this.module;
        WellarexInventoryStore inventoryManager = inventoryManagerProvider.get();
        Objects.requireNonNull(module);
        // Rejects a null store up front, naming 'inventoryManager', so the source is never
        // constructed around null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inventoryManager, "inventoryManager");
        return new OutOfStockRecommendationsSource(inventoryManager);
    }
}
