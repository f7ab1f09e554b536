package d.a.z.ta.factory;

import d.a.z.ta.pdpcarousel.PdpCarouselSectionConfig;

import scribe.page.TrackablePage;

import java.util.Objects;

import m.v.c.j;

/**
 * Supplies the TrackablePage that the config's Dependencies returns from getPageTracker. It is
 * fetched again on every get() call.
 */
public final class ParsedArgsTimingFactory implements m2.a.a_2 {
    private final FactoryModule module;
    private final m2.a.a_2<PdpCarouselSectionConfig.Dependencies> argsProvider;

    public ParsedArgsTimingFactory(FactoryModule factoryModule, m2.a.a_2<PdpCarouselSectionConfig.Dependencies> argsProvider) {
        this.module = factoryModule;
        this.argsProvider = argsProvider;
    }

    @Override // m2.a.a_2
    public Object get() {
        FactoryModule factoryModule = this.module;
        PdpCarouselSectionConfig.Dependencies dependencies = this.argsProvider.get();
        Objects.requireNonNull(factoryModule);
        j.e(dependencies, "args");
        TrackablePage pageTracker = dependencies.getPageTracker();
        // A missing page tracker throws NullPointerException here with this message.
        Objects.requireNonNull(pageTracker, "Cannot return null from a non-@Nullable @Provides method");
        return pageTracker;
    }
}
