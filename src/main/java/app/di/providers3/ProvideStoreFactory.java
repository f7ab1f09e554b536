/*
 * Returns the CarouselInteractor produced by the module's productRepository(). A null from that
 * method throws a NullPointerException with the @Provides message instead of being injected.
 */
package app.di.providers3;

import java.util.Objects;
import javax.inject.Provider;

import app.resources.layout3.CarouselInteractor;

public final class ProvideStoreFactory implements Provider {
    private final TryTheseInsteadModule module;

    public ProvideStoreFactory(TryTheseInsteadModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        CarouselInteractor repository = module.productRepository();
        Objects.requireNonNull(repository, "Cannot return null from a non-@Nullable @Provides method");
        return repository;
    }
}
