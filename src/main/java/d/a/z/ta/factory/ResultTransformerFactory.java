/*
 * Passes the CarouselRequestMapper from transformerProvider straight through after null-checking
 * the module and the mapper. Nothing is wrapped or configured.
 */
package d.a.z.ta.factory;

import app.carousel.pdp.CarouselRequestMapper;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class ResultTransformerFactory implements javax.inject.Provider {
    private final CarouselModule module;
    private final javax.inject.Provider<CarouselRequestMapper> transformerProvider;

    public ResultTransformerFactory(CarouselModule factoryModule, javax.inject.Provider<CarouselRequestMapper> transformerProvider) {
        this.module = factoryModule;
        this.transformerProvider = transformerProvider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        CarouselModule factoryModule = this.module;
        CarouselRequestMapper carouselRequestMapper = this.transformerProvider.get();
        Objects.requireNonNull(factoryModule);
        // A null mapper throws here under the name "transformer"; otherwise the object from
        // transformerProvider is returned unchanged.
        Intrinsics.checkNotNullParameter(carouselRequestMapper, "transformer");
        return carouselRequestMapper;
    }
}
