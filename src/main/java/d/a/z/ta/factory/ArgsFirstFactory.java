/*
 * Supplies the Dependencies part of the carousel section config. Each get() call asks argsProvider
 * for the config, checks it and returns config.getDependencies(). The module is checked for null
 * but not otherwise used.
 */
package d.a.z.ta.factory;

import shop.app.feature.carousel.pdpcarousel.PDPCarouselSectionConfig;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class ArgsFirstFactory implements javax.inject.Provider {
    private final CarouselModule module;
    /**
     * This provider is asked again on every get(), so the returned Dependencies come from whatever
     * config it yields at that moment.
     */
    private final javax.inject.Provider<PDPCarouselSectionConfig<?>> argsProvider;

    public ArgsFirstFactory(CarouselModule factoryModule, javax.inject.Provider<PDPCarouselSectionConfig<?>> argsProvider) {
        this.module = factoryModule;
        this.argsProvider = argsProvider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        CarouselModule factoryModule = this.module;
        PDPCarouselSectionConfig<?> pdpCarouselSectionConfig = this.argsProvider.get();
        Objects.requireNonNull(factoryModule);
        Intrinsics.checkNotNullParameter(pdpCarouselSectionConfig, "args");
        PDPCarouselSectionConfig.Dependencies dependencies = pdpCarouselSectionConfig.getDependencies();
        // A null Dependencies fails here with a NullPointerException carrying this message instead
        // of being handed to the caller.
        Objects.requireNonNull(dependencies, "Cannot return null from a non-@Nullable @Provides method");
        return dependencies;
    }
}
