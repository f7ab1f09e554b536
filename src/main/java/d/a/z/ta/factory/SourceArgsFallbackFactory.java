/*
 * Resolves the rating converter for a carousel item. It returns getCarouselItemRatingTransformer()
 * from the Source when that is non-null, and otherwise the CarouselItemRatingTransformer from
 * defaultProvider. Both providers are called before the choice, on every get().
 */
package d.a.z.ta.factory;

import shop.app.feature.carousel.pdpcarousel.PDPCarouselSectionConfig;

import app.carousel.pdp.item.CarouselItemRatingTransformer;
import app.pdp.Converter2;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class SourceArgsFallbackFactory implements javax.inject.Provider {
    private final CarouselModule module;
    private final javax.inject.Provider<PDPCarouselSectionConfig.Source<?>> argsProvider;
    private final javax.inject.Provider<CarouselItemRatingTransformer> defaultProvider;

    public SourceArgsFallbackFactory(CarouselModule factoryModule, javax.inject.Provider<PDPCarouselSectionConfig.Source<?>> argsProvider, javax.inject.Provider<CarouselItemRatingTransformer> defaultProvider) {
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
        // Because the default is checked up front, a null default fails even on calls where the
        // Source would have supplied its own converter.
        Intrinsics.checkNotNullParameter(defaultConverter, "default");
        Object obj = null;
        Converter2 carouselItemRatingTransformer = source.getCarouselItemRatingTransformer();
        if (carouselItemRatingTransformer != null) {
            obj = carouselItemRatingTransformer;
        }
        Converter2 converter2 = (Converter2) obj;
        // A null from the Source falls back to defaultConverter. Any non-null converter is
        // returned as is, with no type check against CarouselItemRatingTransformer.
        return converter2 == null ? defaultConverter : converter2;
    }
}
