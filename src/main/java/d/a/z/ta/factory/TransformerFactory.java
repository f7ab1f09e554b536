package d.a.z.ta.factory;

import app.carousel.pdp.CarouselMapper;

import java.util.Objects;

import m.v.c.j;

/**
 * Returns the CarouselMapper from transformerProvider unchanged. Each get() asks the provider
 * again.
 */
public final class TransformerFactory implements m2.a.a_2 {
    private final FactoryModule module;
    private final m2.a.a_2<CarouselMapper> transformerProvider;

    public TransformerFactory(FactoryModule factoryModule, m2.a.a_2<CarouselMapper> transformerProvider) {
        this.module = factoryModule;
        this.transformerProvider = transformerProvider;
    }

    @Override // m2.a.a_2
    public Object get() {
        FactoryModule factoryModule = this.module;
        CarouselMapper carouselMapper = this.transformerProvider.get();
        Objects.requireNonNull(factoryModule);
        j.e(carouselMapper, "transformer");
        return carouselMapper;
    }
}
