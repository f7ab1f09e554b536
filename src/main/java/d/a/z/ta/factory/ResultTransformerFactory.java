package d.a.z.ta.factory;

import app.carousel.pdp.CarouselRequestMapper;

import java.util.Objects;

import m.v.c.j;

/**
 * Returns the CarouselRequestMapper from transformerProvider unchanged. Each get() asks the
 * provider again and adds no wrapping.
 */
public final class ResultTransformerFactory implements m2.a.a_2 {
    private final FactoryModule module;
    private final m2.a.a_2<CarouselRequestMapper> transformerProvider;

    public ResultTransformerFactory(FactoryModule factoryModule, m2.a.a_2<CarouselRequestMapper> transformerProvider) {
        this.module = factoryModule;
        this.transformerProvider = transformerProvider;
    }

    @Override // m2.a.a_2
    public Object get() {
        FactoryModule factoryModule = this.module;
        CarouselRequestMapper carouselRequestMapper = this.transformerProvider.get();
        Objects.requireNonNull(factoryModule);
        j.e(carouselRequestMapper, "transformer");
        return carouselRequestMapper;
    }
}
