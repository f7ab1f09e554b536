/*
 * Returns the CarouselPresenter produced by the module's catalogRepository(). A null from that
 * method throws a NullPointerException with the @Provides message instead of being injected.
 */
package app.di.providers3;

import java.util.Objects;
import javax.inject.Provider;

import app.resources.layout3.CarouselPresenter;

public final class ProvideSettingsFactory implements Provider {
    private final TryTheseInsteadModule module;

    public ProvideSettingsFactory(TryTheseInsteadModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        CarouselPresenter repository = module.catalogRepository();
        Objects.requireNonNull(repository, "Cannot return null from a non-@Nullable @Provides method");
        return repository;
    }
}
