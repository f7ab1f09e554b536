package d.a.z.ta.factory;

import d.a.z.ta.pdpcarousel.PdpCarouselSectionConfig;

import app.carousel.pdp.item.CarouselItemPromoTextTransformer;
import app.pdp.Converter2;

import java.util.Objects;

import m.v.c.j;

/**
 * Supplies the Source's badge transformer. When getCarouselItemBadgeTransformer returns null, the
 * injected CarouselItemPromoTextTransformer is used instead.
 */
public final class SourceArgsFormatFactory implements m2.a.a_2 {
    private final FactoryModule module;
    private final m2.a.a_2<PdpCarouselSectionConfig.Source<?>> argsProvider;
    private final m2.a.a_2<CarouselItemPromoTextTransformer> defaultProvider;

    public SourceArgsFormatFactory(FactoryModule factoryModule, m2.a.a_2<PdpCarouselSectionConfig.Source<?>> argsProvider, m2.a.a_2<CarouselItemPromoTextTransformer> defaultProvider) {
        this.module = factoryModule;
        this.argsProvider = argsProvider;
        this.defaultProvider = defaultProvider;
    }

    @Override // m2.a.a_2
    public Object get() {
        FactoryModule factoryModule = this.module;
        PdpCarouselSectionConfig.Source<?> source = this.argsProvider.get();
        // The default is obtained before the Source is consulted, so it is built on each call even
        // if the Source supplies its own.
        Converter2 defaultConverter = this.defaultProvider.get();
        Objects.requireNonNull(factoryModule);
        j.e(source, "args");
        j.e(defaultConverter, "default");
        Object obj = null;
        Converter2 carouselItemBadgeTransformer = source.getCarouselItemBadgeTransformer();
        if (carouselItemBadgeTransformer != null) {
            obj = carouselItemBadgeTransformer;
        }
        Converter2 converter2 = (Converter2) obj;
        // A non-null Source transformer always takes precedence over the default.
        return converter2 == null ? defaultConverter : converter2;
    }
}
