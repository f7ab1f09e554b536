package d.a.z.va.compare.injection;

import app.inventory.WellarexInventoryStore;

import java.util.Objects;

import javax.inject.Provider;

public final class RepositoryFactory3 implements Provider {
    private final PDPCompareSectionModule module;

    public RepositoryFactory3(PDPCompareSectionModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // The inventory store is read from the module's provideTracker; a null result throws
        // NullPointerException instead of being injected.
        WellarexInventoryStore inventoryStore = this.module.provideTracker();
        Objects.requireNonNull(inventoryStore, "Cannot return null from a non-@Nullable @Provides method");
        return inventoryStore;
    }
}
