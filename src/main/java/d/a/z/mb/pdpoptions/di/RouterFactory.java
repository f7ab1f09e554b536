package d.a.z.mb.pdpoptions.di;

import app.main.pdp.options.section.OptionsSectionRouter;

import java.util.Objects;

/**
 * Adapts a router provider. The module is only null-checked, and the router is returned unchanged.
 */
public final class RouterFactory implements javax.inject.Provider {
    private final FactoryModule module;
    private final javax.inject.Provider<OptionsSectionRouter> routerProvider;

    public RouterFactory(FactoryModule factoryModule, javax.inject.Provider<OptionsSectionRouter> routerProvider) {
        this.module = factoryModule;
        this.routerProvider = routerProvider;
    }

    @Override
    public Object get() {
        FactoryModule factoryModule = this.module;
        // This get() runs before the module null check, so it executes even with a null module.
        OptionsSectionRouter optionsRouter = this.routerProvider.get();
        Objects.requireNonNull(factoryModule);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(optionsRouter, "router");
        Object object = optionsRouter;
        return object;
    }
}
