package d.a.z.ta.factory;

import d.a.z.ta.pdpcarousel.PdpCarouselSectionConfig;

import java.util.Objects;

import m.v.c.j;

/**
 * Supplies the Display2 part of the section config. The config is read again from argsProvider on
 * each get() call.
 */
public final class ArgsSecondFactory implements m2.a.a_2 {
    private final FactoryModule module;
    private final m2.a.a_2<PdpCarouselSectionConfig<?>> argsProvider;

    public ArgsSecondFactory(FactoryModule factoryModule, m2.a.a_2<PdpCarouselSectionConfig<?>> argsProvider) {
        this.module = factoryModule;
        this.argsProvider = argsProvider;
    }

    @Override // m2.a.a_2
    public Object get() {
        FactoryModule factoryModule = this.module;
        PdpCarouselSectionConfig<?> pdpCarouselSectionConfig = this.argsProvider.get();
        Objects.requireNonNull(factoryModule);
        j.e(pdpCarouselSectionConfig, "args");
        PdpCarouselSectionConfig.Display2 display = pdpCarouselSectionConfig.getDisplay();
        // A null display throws NullPointerException here, before it can reach any consumer.
        Objects.requireNonNull(display, "Cannot return null from a non-@Nullable @Provides method");
        return display;
    }
}
