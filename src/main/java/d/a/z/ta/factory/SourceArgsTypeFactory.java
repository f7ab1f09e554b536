package d.a.z.ta.factory;

import d.a.z.ta.pdpcarousel.PdpCarouselSectionConfig;

import app.resources.layout3.CarouselInteractor;

import java.util.Objects;

import m.v.c.j;

/**
 * Supplies the CarouselInteractor from the config's Source. The Source is taken from argsProvider
 * each time get() runs.
 */
public final class SourceArgsTypeFactory implements m2.a.a_2 {
    private final FactoryModule module;
    private final m2.a.a_2<PdpCarouselSectionConfig.Source<?>> argsProvider;

    public SourceArgsTypeFactory(FactoryModule factoryModule, m2.a.a_2<PdpCarouselSectionConfig.Source<?>> argsProvider) {
        this.module = factoryModule;
        this.argsProvider = argsProvider;
    }

    @Override // m2.a.a_2
    public Object get() {
        FactoryModule factoryModule = this.module;
        PdpCarouselSectionConfig.Source<?> source = this.argsProvider.get();
        Objects.requireNonNull(factoryModule);
        j.e(source, "args");
        CarouselInteractor carouselInteractor = source.getCarouselInteractor();
        // Throws NullPointerException with this message when the Source has no interactor.
        Objects.requireNonNull(carouselInteractor, "Cannot return null from a non-@Nullable @Provides method");
        return carouselInteractor;
    }
}
