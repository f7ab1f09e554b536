package d.a.z.ta.factory;

import d.a.z.ta.pdpcarousel.PdpCarouselSectionConfig;

import app.errorhandler.ErrorHandler;

import java.util.Objects;

import m.v.c.j;

/**
 * Supplies the ErrorHandler carried by the config's Dependencies. Nothing is read until get() is
 * called.
 */
public final class ParsedArgsFirstFactory implements m2.a.a_2 {
    private final FactoryModule module;
    private final m2.a.a_2<PdpCarouselSectionConfig.Dependencies> argsProvider;

    public ParsedArgsFirstFactory(FactoryModule factoryModule, m2.a.a_2<PdpCarouselSectionConfig.Dependencies> argsProvider) {
        this.module = factoryModule;
        this.argsProvider = argsProvider;
    }

    @Override // m2.a.a_2
    public Object get() {
        FactoryModule factoryModule = this.module;
        PdpCarouselSectionConfig.Dependencies dependencies = this.argsProvider.get();
        Objects.requireNonNull(factoryModule);
        j.e(dependencies, "args");
        ErrorHandler errorHandler = dependencies.getErrorHandler();
        // If Dependencies returns no ErrorHandler, this throws NullPointerException with the
        // message below.
        Objects.requireNonNull(errorHandler, "Cannot return null from a non-@Nullable @Provides method");
        return errorHandler;
    }
}
