/*
 * Returns the CarouselTracker from the injected provider as the section's tracker implementation.
 */
package pdp.frequentlybought.dagger;

import pdp.frequentlyboughttogether.di.factories.CarouselTracker;

public final class TrackerImplProvider implements javax.inject.Provider {

    private final FrequentlyBoughtTogetherModule module;

    private final javax.inject.Provider<CarouselTracker> implProvider;

    public TrackerImplProvider(FrequentlyBoughtTogetherModule module,
                               javax.inject.Provider<CarouselTracker> implProvider) {
        this.module = module;
        this.implProvider = implProvider;
    }

    @Override
    public Object get() {
        // No null check or caching is added here; in the component the delegate is a
        // TrackerInjectingProvider over the cached page tracker.
        return this.implProvider.get();
    }
}
