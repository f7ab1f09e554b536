/*
 * Passes the CarouselMapper from transformerProvider through unchanged after null-checking the
 * module and the mapper.
 */
package d.a.z.ta.factory;

import app.carousel.pdp.CarouselMapper;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class TransformerFactory implements javax.inject.Provider {
    private final CarouselModule module;
    private final javax.inject.Provider<CarouselMapper> transformerProvider;

    public TransformerFactory(CarouselModule factoryModule, javax.inject.Provider<CarouselMapper> transformerProvider) {
        this.module = factoryModule;
        this.transformerProvider = transformerProvider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        CarouselModule factoryModule = this.module;
        CarouselMapper carouselMapper = this.transformerProvider.get();
        Objects.requireNonNull(factoryModule);
        // A null mapper throws here under the name "transformer"; a non-null one is returned
        // exactly as transformerProvider gave it.
        Intrinsics.checkNotNullParameter(carouselMapper, "transformer");
        return carouselMapper;
    }
}
