package d.a.z.ta.factory;

import d.a.z.ta.pdpcarousel.PdpCarouselSectionConfig;

import java.util.Objects;

import l2.b.u;
import m.v.c.j;

/**
 * Supplies whatever the config's Dependencies returns from getMainThread. It is read again on each
 * get() call.
 */
public final class ParsedArgsMainThreadFactory implements m2.a.a_2 {
    private final FactoryModule module;
    private final m2.a.a_2<PdpCarouselSectionConfig.Dependencies> argsProvider;

    public ParsedArgsMainThreadFactory(FactoryModule factoryModule, m2.a.a_2<PdpCarouselSectionConfig.Dependencies> argsProvider) {
        this.module = factoryModule;
        this.argsProvider = argsProvider;
    }

    @Override // m2.a.a_2
    public Object get() {
        FactoryModule factoryModule = this.module;
        PdpCarouselSectionConfig.Dependencies dependencies = this.argsProvider.get();
        Objects.requireNonNull(factoryModule);
        j.e(dependencies, "args");
        u mainThread = dependencies.getMainThread();
        // A null value throws NullPointerException here with this message, so consumers never
        // receive null.
        Objects.requireNonNull(mainThread, "Cannot return null from a non-@Nullable @Provides method");
        return mainThread;
    }
}
