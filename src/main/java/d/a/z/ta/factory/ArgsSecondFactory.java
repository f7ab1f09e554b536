/*
 * Works the same way as the Dependencies factory in this package but returns the config's Display.
 * A null module, config or Display makes get() throw rather than return.
 */
package d.a.z.ta.factory;

import shop.app.feature.carousel.pdpcarousel.PDPCarouselSectionConfig;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * Supplies the Display part of the section config. The config is read again from argsProvider on
 * each get() call.
 */
public final class ArgsSecondFactory implements javax.inject.Provider {
    private final CarouselModule module;
    private final javax.inject.Provider<PDPCarouselSectionConfig<?>> argsProvider;

    public ArgsSecondFactory(CarouselModule factoryModule, javax.inject.Provider<PDPCarouselSectionConfig<?>> argsProvider) {
        this.module = factoryModule;
        this.argsProvider = argsProvider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        CarouselModule factoryModule = this.module;
        PDPCarouselSectionConfig<?> pdpCarouselSectionConfig = this.argsProvider.get();
        Objects.requireNonNull(factoryModule);
        // This check runs after argsProvider has already been called, so a provider that yields
        // null fails here under the name "args".
        Intrinsics.checkNotNullParameter(pdpCarouselSectionConfig, "args");
        PDPCarouselSectionConfig.Display display = pdpCarouselSectionConfig.getDisplay();
        // A null Display throws a NullPointerException with this message.
        Objects.requireNonNull(display, "Cannot return null from a non-@Nullable @Provides method");
        return display;
    }
}
