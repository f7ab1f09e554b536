package d.a.z.ta.factory;

import d.a.z.ta.pdpcarousel.PdpCarouselSectionConfig;

import java.util.Objects;

import m.v.c.j;

/**
 * Supplies the Dependencies held by the section config. The config is read from argsProvider on
 * every get() call, not when the factory is constructed.
 */
public final class ArgsFirstFactory implements m2.a.a_2 {
    private final FactoryModule module;
    private final m2.a.a_2<PdpCarouselSectionConfig<?>> argsProvider;

    public ArgsFirstFactory(FactoryModule factoryModule, m2.a.a_2<PdpCarouselSectionConfig<?>> argsProvider) {
        this.module = factoryModule;
        this.argsProvider = argsProvider;
    }

    @Override // m2.a.a_2
    public Object get() {
        FactoryModule factoryModule = this.module;
        PdpCarouselSectionConfig<?> pdpCarouselSectionConfig = this.argsProvider.get();
        Objects.requireNonNull(factoryModule);
        j.e(pdpCarouselSectionConfig, "args");
        PdpCarouselSectionConfig.Dependencies dependencies = pdpCarouselSectionConfig.getDependencies();
        // A null Dependencies throws NullPointerException here with this message, so callers never
        // receive null.
        Objects.requireNonNull(dependencies, "Cannot return null from a non-@Nullable @Provides method");
        return dependencies;
    }
}
