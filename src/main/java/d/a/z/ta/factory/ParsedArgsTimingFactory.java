/*
 * Supplies the TrackablePage held in the section's Dependencies as getPageTracker(). Each get()
 * reads the Dependencies from argsProvider, null-checks the module and the Dependencies, and
 * rejects a null tracker.
 */
package d.a.z.ta.factory;

import shop.app.feature.carousel.pdpcarousel.PDPCarouselSectionConfig;

import scribe.page.TrackablePage;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class ParsedArgsTimingFactory implements javax.inject.Provider {
    private final CarouselModule module;
    private final javax.inject.Provider<PDPCarouselSectionConfig.Dependencies> argsProvider;

    public ParsedArgsTimingFactory(CarouselModule factoryModule, javax.inject.Provider<PDPCarouselSectionConfig.Dependencies> argsProvider) {
        this.module = factoryModule;
        this.argsProvider = argsProvider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        CarouselModule factoryModule = this.module;
        PDPCarouselSectionConfig.Dependencies dependencies = this.argsProvider.get();
        Objects.requireNonNull(factoryModule);
        Intrinsics.checkNotNullParameter(dependencies, "args");
        TrackablePage pageTracker = dependencies.getPageTracker();
        // Throws a NullPointerException with this message when the Dependencies hold no tracker,
        // so no null reaches the caller.
        Objects.requireNonNull(pageTracker, "Cannot return null from a non-@Nullable @Provides method");
        return pageTracker;
    }
}
