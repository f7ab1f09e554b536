/*
 * Picks the price converter for a carousel item. A transformer carried by the section's Source
 * wins; otherwise the Display card type chooses between two injected defaults. get() fetches all
 * four inputs before any check, so both default converters are obtained from their providers on
 * every call, even when the Source supplies its own. A card type whose ordinal is neither 0 nor 1
 * throws NoWhenBranchMatchedException.
 */
package d.a.z.ta.factory;

import shop.app.feature.carousel.pdpcarousel.PDPCarouselSectionConfig;

import app.carousel.pdp.item.price.CarouselItemPriceTransformer;
import app.product.carousel.item.pricetext.ProductPriceMapper;
import app.pdp.Converter2;

import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

public final class DisplayTypeResolverFactory implements javax.inject.Provider {
    private final CarouselModule module;
    private final javax.inject.Provider<PDPCarouselSectionConfig.Source<?>> sourceProvider;
    private final javax.inject.Provider<PDPCarouselSectionConfig.Display<?>> displayProvider;
    /**
     * Returned when the card type ordinal is 1 and the Source has no transformer.
     */
    private final javax.inject.Provider<CarouselItemPriceTransformer> fullTypeDefaultProvider;
    /**
     * Returned when the card type ordinal is 0 and the Source has no transformer.
     */
    private final javax.inject.Provider<ProductPriceMapper> standardTypeDefaultProvider;

    public DisplayTypeResolverFactory(CarouselModule factoryModule, javax.inject.Provider<PDPCarouselSectionConfig.Source<?>> sourceProvider, javax.inject.Provider<PDPCarouselSectionConfig.Display<?>> displayProvider, javax.inject.Provider<CarouselItemPriceTransformer> fullTypeDefaultProvider, javax.inject.Provider<ProductPriceMapper> standardTypeDefaultProvider) {
        this.module = factoryModule;
        this.sourceProvider = sourceProvider;
        this.displayProvider = displayProvider;
        this.fullTypeDefaultProvider = fullTypeDefaultProvider;
        this.standardTypeDefaultProvider = standardTypeDefaultProvider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        CarouselModule factoryModule = this.module;
        PDPCarouselSectionConfig.Source<?> source = this.sourceProvider.get();
        PDPCarouselSectionConfig.Display<?> display = this.displayProvider.get();
        CarouselItemPriceTransformer fullTypeDefault = this.fullTypeDefaultProvider.get();
        ProductPriceMapper standardTypeDefault = this.standardTypeDefaultProvider.get();
        Objects.requireNonNull(factoryModule);
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(display, "display");
        Intrinsics.checkNotNullParameter(fullTypeDefault, "fullTypeDefault");
        Intrinsics.checkNotNullParameter(standardTypeDefault, "standardTypeDefault");
        // This is typed as the generic Converter2 rather than CarouselItemPriceTransformer, so any
        // Converter2 from the Source is returned as is.
        Converter2 carouselItemPriceTransformer = source.getCarouselItemPriceTransformer();
        if (carouselItemPriceTransformer != null) {
            return carouselItemPriceTransformer;
        }
        // Without a transformer from the source, the card type picks the default
        int ordinal = display.getCardType().ordinal();
        // The mapping rests on enum declaration order, so reordering the card type constants swaps
        // which default each type gets. Example: ordinal 0 returns standardTypeDefault and ordinal
        // 1 returns fullTypeDefault.
        if (ordinal == 0) {
            return standardTypeDefault;
        }
        if (ordinal == 1) {
            return fullTypeDefault;
        }
        // Reached for any ordinal of 2 or more, such as a constant added to the card type enum
        // without a branch here.
        throw new NoWhenBranchMatchedException();
    }
}
