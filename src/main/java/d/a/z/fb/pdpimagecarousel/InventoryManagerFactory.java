package d.a.z.fb.pdpimagecarousel;

import app.inventory.WellarexInventoryStore;
import java.util.Objects;
import javax.inject.Provider;

/**
 * Supplies the module's WellarexInventoryStore from getCarouselStore(); a null return throws
 * NullPointerException here, before the mapper uses it.
 */
public final class InventoryManagerFactory implements Provider {
    private final ImageCarouselModule module;

    public InventoryManagerFactory(ImageCarouselModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        WellarexInventoryStore wellarexInventoryStore = this.module.getCarouselStore();
        Objects.requireNonNull(wellarexInventoryStore, "Cannot return null from a non-@Nullable @Provides method");
        return wellarexInventoryStore;
    }
}
