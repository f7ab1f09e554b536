/*
 * Returns the CarouselInteractor carried by the section's Source. Each get() reads the Source from
 * argsProvider, null-checks the module and the Source, and rejects a null interactor instead of
 * substituting a default.
 */
package d.a.z.ta.factory;

import shop.app.feature.carousel.pdpcarousel.PDPCarouselSectionConfig;

import app.resources.layout3.CarouselInteractor;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class SourceArgsTypeFactory implements javax.inject.Provider {
    private final CarouselModule module;
    private final javax.inject.Provider<PDPCarouselSectionConfig.Source<?>> argsProvider;

    public SourceArgsTypeFactory(CarouselModule factoryModule, javax.inject.Provider<PDPCarouselSectionConfig.Source<?>> argsProvider) {
        this.module = factoryModule;
        this.argsProvider = argsProvider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        CarouselModule factoryModule = this.module;
        PDPCarouselSectionConfig.Source<?> source = this.argsProvider.get();
        Objects.requireNonNull(factoryModule);
        Intrinsics.checkNotNullParameter(source, "args");
        CarouselInteractor carouselInteractor = source.getCarouselInteractor();
        // Unlike the converter factories in this package, there is no fallback here: a null
        // interactor throws a NullPointerException with this message.
        Objects.requireNonNull(carouselInteractor, "Cannot return null from a non-@Nullable @Provides method");
        return carouselInteractor;
    }
}
