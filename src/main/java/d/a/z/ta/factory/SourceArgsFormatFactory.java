/*
 * Returns the converter from the Source's getCarouselItemBadgeTransformer() when it is non-null,
 * and otherwise the CarouselItemPromoTextTransformer obtained from defaultProvider. All inputs are
 * fetched and null-checked first, so a null Source or null default throws even when the other
 * would have been enough.
 */
package d.a.z.ta.factory;

import shop.app.feature.carousel.pdpcarousel.PDPCarouselSectionConfig;

import app.carousel.pdp.item.CarouselItemPromoTextTransformer;
import app.pdp.Converter2;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class SourceArgsFormatFactory implements javax.inject.Provider {
    private final CarouselModule module;
    private final javax.inject.Provider<PDPCarouselSectionConfig.Source<?>> argsProvider;
    private final javax.inject.Provider<CarouselItemPromoTextTransformer> defaultProvider;

    public SourceArgsFormatFactory(CarouselModule factoryModule, javax.inject.Provider<PDPCarouselSectionConfig.Source<?>> argsProvider, javax.inject.Provider<CarouselItemPromoTextTransformer> defaultProvider) {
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
        Object obj = null;
        // The converter is read through the badge getter while the default is typed as the promo
        // text transformer; the two share only the Converter2 type.
        Converter2 carouselItemBadgeTransformer = source.getCarouselItemBadgeTransformer();
        if (carouselItemBadgeTransformer != null) {
            obj = carouselItemBadgeTransformer;
        }
        Converter2 converter2 = (Converter2) obj;
        // Example: if the Source yields null, the promo text default is returned; otherwise the
        // Source's converter is.
        return converter2 == null ? defaultConverter : converter2;
    }
}
