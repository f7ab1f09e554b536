/*
 * Returns the ShopCollectionLoader produced by the module's wishlistRepository(). A null from that
 * method throws a NullPointerException with the @Provides message instead of being injected.
 */
package app.di.providers3;

import java.util.Objects;
import javax.inject.Provider;

import app.resources.layout3.ShopCollectionLoader;

public final class ProvideNavigatorFactory implements Provider {
    private final TryTheseInsteadModule module;

    public ProvideNavigatorFactory(TryTheseInsteadModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        ShopCollectionLoader repository = module.wishlistRepository();
        Objects.requireNonNull(repository, "Cannot return null from a non-@Nullable @Provides method");
        return repository;
    }
}
