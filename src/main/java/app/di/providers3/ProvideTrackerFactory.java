/*
 * Returns the CarouselAnalyticsListener produced by the module's pdpRepository(). A null from that
 * method throws a NullPointerException with the @Provides message instead of being injected.
 */
package app.di.providers3;

import java.util.Objects;
import javax.inject.Provider;

import app.resources.layout3.CarouselAnalyticsListener;

public final class ProvideTrackerFactory implements Provider {
    private final TryTheseInsteadModule module;

    public ProvideTrackerFactory(TryTheseInsteadModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        CarouselAnalyticsListener repository = module.pdpRepository();
        Objects.requireNonNull(repository, "Cannot return null from a non-@Nullable @Provides method");
        return repository;
    }
}
