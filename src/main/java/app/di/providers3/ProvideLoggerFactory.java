/*
 * Returns the CarouselAnalyticsTracker produced by the module's storeRepository(). A null from
 * that method throws a NullPointerException with the @Provides message instead of being injected.
 */
package app.di.providers3;

import java.util.Objects;
import javax.inject.Provider;

import app.resources.layout3.CarouselAnalyticsTracker;

public final class ProvideLoggerFactory implements Provider {
    private final TryTheseInsteadModule module;

    public ProvideLoggerFactory(TryTheseInsteadModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        CarouselAnalyticsTracker repository = module.storeRepository();
        Objects.requireNonNull(repository, "Cannot return null from a non-@Nullable @Provides method");
        return repository;
    }
}
