package d.a.z.ta.factory;

import d.a.z.ta.pdpcarousel.PdpCarouselSectionConfig;

import app.carousel.pdp.item.CarouselItemImageTransformer;
import app.pdp.Converter2;

import java.util.Objects;

import m.v.c.j;

/**
 * Supplies the Source's image transformer. When getCarouselItemImageTransformer returns null, the
 * injected CarouselItemImageTransformer is used instead.
 */
public final class SourceArgsHelperFactory implements m2.a.a_2 {
    private final FactoryModule module;
    private final m2.a.a_2<PdpCarouselSectionConfig.Source<?>> argsProvider;
    private final m2.a.a_2<CarouselItemImageTransformer> defaultProvider;

    public SourceArgsHelperFactory(FactoryModule factoryModule, m2.a.a_2<PdpCarouselSectionConfig.Source<?>> argsProvider, m2.a.a_2<CarouselItemImageTransformer> defaultProvider) {
        this.module = factoryModule;
        this.argsProvider = argsProvider;
        this.defaultProvider = defaultProvider;
    }

    @Override // m2.a.a_2
    public Object get() {
        FactoryModule factoryModule = this.module;
        PdpCarouselSectionConfig.Source<?> source = this.argsProvider.get();
        // The default is obtained before the Source is checked, so it is created on every call
        // even when the Source supplies its own.
        Converter2 defaultConverter = this.defaultProvider.get();
        Objects.requireNonNull(factoryModule);
        j.e(source, "args");
        j.e(defaultConverter, "default");
        Object obj = null;
        Converter2 carouselItemImageTransformer = source.getCarouselItemImageTransformer();
        if (carouselItemImageTransformer != null) {
            obj = carouselItemImageTransformer;
        }
        Converter2 converter2 = (Converter2) obj;
        // Null from the Source selects the default. Any non-null transformer always wins.
        return converter2 == null ? defaultConverter : converter2;
    }
}
