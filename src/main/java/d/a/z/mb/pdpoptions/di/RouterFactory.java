package d.a.z.mb.pdpoptions.di;

import app.main.pdp.options.section.OptionsSectionRouter;

import java.util.Objects;

/**
 * Adapts a router provider. The module is only null-checked, and the router is returned unchanged.
 */
public final class RouterFactory implements m2.a.a_2 {
    private final FactoryModule module;
    private final m2.a.a_2<OptionsSectionRouter> routerProvider;

    public RouterFactory(FactoryModule factoryModule, m2.a.a_2<OptionsSectionRouter> routerProvider) {
        this.module = factoryModule;
        this.routerProvider = routerProvider;
    }

    @Override
    public Object get() {
        FactoryModule factoryModule = this.module;
        // This get() runs before the module null check, so it executes even with a null module.
        OptionsSectionRouter optionsRouter = this.routerProvider.get();
        Objects.requireNonNull(factoryModule);
        m.v.c.j.e(optionsRouter, "router");
        Object object = optionsRouter;
        return object;
    }
}
