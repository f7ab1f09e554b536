/*
 * Hands out the ErrorHandler from the section's Dependencies, reading fresh Dependencies from
 * argsProvider on each get() call and rejecting a null module, null Dependencies or null handler.
 */
package d.a.z.ta.factory;

import shop.app.feature.carousel.pdpcarousel.PDPCarouselSectionConfig;

import app.errorhandler.ErrorHandler;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class ParsedArgsFirstFactory implements javax.inject.Provider {
    private final CarouselModule module;
    private final javax.inject.Provider<PDPCarouselSectionConfig.Dependencies> argsProvider;

    public ParsedArgsFirstFactory(CarouselModule factoryModule, javax.inject.Provider<PDPCarouselSectionConfig.Dependencies> argsProvider) {
        this.module = factoryModule;
        this.argsProvider = argsProvider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        CarouselModule factoryModule = this.module;
        PDPCarouselSectionConfig.Dependencies dependencies = this.argsProvider.get();
        Objects.requireNonNull(factoryModule);
        // Null Dependencies throw here under the name "args", before any getter is called on them.
        Intrinsics.checkNotNullParameter(dependencies, "args");
        ErrorHandler errorHandler = dependencies.getErrorHandler();
        // A null ErrorHandler stops here with a NullPointerException carrying this message.
        Objects.requireNonNull(errorHandler, "Cannot return null from a non-@Nullable @Provides method");
        return errorHandler;
    }
}
