package d.a.z.ta.factory;

import d.a.z.ta.pdpcarousel.PdpCarouselSectionConfig;

import app.carousel.pdp.item.price.CarouselItemPriceTransformer;
import app.product.carousel.item.pricetext.ProductPriceMapper;
import app.pdp.Converter2;

import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;

import m.v.c.j;

/**
 * Chooses the price converter. The Source's own price transformer is used if set; otherwise a
 * default is picked by the display's card type.
 */
public final class DisplayTypeResolverFactory implements m2.a.a_2 {
    private final FactoryModule module;
    private final m2.a.a_2<PdpCarouselSectionConfig.Source<?>> sourceProvider;
    private final m2.a.a_2<PdpCarouselSectionConfig.Display2<?>> displayProvider;
    private final m2.a.a_2<CarouselItemPriceTransformer> fullTypeDefaultProvider;
    private final m2.a.a_2<ProductPriceMapper> standardTypeDefaultProvider;

    public DisplayTypeResolverFactory(FactoryModule factoryModule, m2.a.a_2<PdpCarouselSectionConfig.Source<?>> sourceProvider, m2.a.a_2<PdpCarouselSectionConfig.Display2<?>> displayProvider, m2.a.a_2<CarouselItemPriceTransformer> fullTypeDefaultProvider, m2.a.a_2<ProductPriceMapper> standardTypeDefaultProvider) {
        this.module = factoryModule;
        this.sourceProvider = sourceProvider;
        this.displayProvider = displayProvider;
        this.fullTypeDefaultProvider = fullTypeDefaultProvider;
        this.standardTypeDefaultProvider = standardTypeDefaultProvider;
    }

    @Override // m2.a.a_2
    public Object get() {
        FactoryModule factoryModule = this.module;
        PdpCarouselSectionConfig.Source<?> source = this.sourceProvider.get();
        PdpCarouselSectionConfig.Display2<?> display = this.displayProvider.get();
        // Both defaults are fetched before any choice is made, so each call creates both even
        // though at most one is returned.
        CarouselItemPriceTransformer fullTypeDefault = this.fullTypeDefaultProvider.get();
        ProductPriceMapper standardTypeDefault = this.standardTypeDefaultProvider.get();
        Objects.requireNonNull(factoryModule);
        j.e(source, "source");
        j.e(display, "display");
        j.e(fullTypeDefault, "fullTypeDefault");
        j.e(standardTypeDefault, "standardTypeDefault");
        Converter2 carouselItemPriceTransformer = source.getCarouselItemPriceTransformer();
        if (carouselItemPriceTransformer != null) {
            // A transformer from the Source always wins, and the card type is then never read.
            return carouselItemPriceTransformer;
        }
        // Without a transformer from the source, the card type picks the default
        int ordinal = display.getCardType().ordinal();
        // This mapping depends on enum declaration order. The first card type constant gets the
        // ProductPriceMapper and the second gets the CarouselItemPriceTransformer, so reordering
        // the constants swaps them.
        if (ordinal == 0) {
            return standardTypeDefault;
        }
        if (ordinal == 1) {
            return fullTypeDefault;
        }
        // Any further card type constant ends up here and throws NoWhenBranchMatchedException, so
        // each new constant needs its own branch.
        throw new NoWhenBranchMatchedException();
    }
}
