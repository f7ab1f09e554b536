/*
 * Chooses the item action converter. It uses the Source's getCarouselItemActionTransformer() if
 * that is non-null, and otherwise the injected CarouselItemActionNullTransformer. Both the Source
 * and the default are fetched from their providers on every get() before the choice is made, so
 * the default is obtained even when it goes unused.
 */
package d.a.z.ta.factory;

import shop.app.feature.carousel.pdpcarousel.PDPCarouselSectionConfig;

import app.carousel.pdp.item.CarouselItemActionNullTransformer;
import app.pdp.Converter2;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class SourceArgsDefaultFactory implements javax.inject.Provider {
    private final CarouselModule module;
    private final javax.inject.Provider<PDPCarouselSectionConfig.Source<?>> argsProvider;
    private final javax.inject.Provider<CarouselItemActionNullTransformer> defaultProvider;

    public SourceArgsDefaultFactory(CarouselModule factoryModule, javax.inject.Provider<PDPCarouselSectionConfig.Source<?>> argsProvider, javax.inject.Provider<CarouselItemActionNullTransformer> defaultProvider) {
        this.module = factoryModule;
        this.argsProvider = argsProvider;
        this.defaultProvider = defaultProvider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        CarouselModule factoryModule = this.module;
        PDPCarouselSectionConfig.Source<?> source = this.argsProvider.get();
        Converter2 defaultConverter = this.defaultProvider.get();
        Objects.requireNonNull(factoryModule);
        Intrinsics.checkNotNullParameter(source, "args");
        Intrinsics.checkNotNullParameter(defaultConverter, "default");
        // obj stays null when the Source has no transformer, because the assignment below only
        // copies a non-null value. The net effect is to return either the transformer or the
        // default.
        Object obj = null;
        Converter2 carouselItemActionTransformer = source.getCarouselItemActionTransformer();
        if (carouselItemActionTransformer != null) {
            obj = carouselItemActionTransformer;
        }
        Converter2 converter2 = (Converter2) obj;
        // Example: if the Source returns null, converter2 is null and defaultConverter is
        // returned; if the Source returns a converter, that converter is returned.
        return converter2 == null ? defaultConverter : converter2;
    }
}
