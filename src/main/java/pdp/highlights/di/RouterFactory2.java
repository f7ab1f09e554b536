package pdp.highlights.di;

import app.pdp.providers.HighlightsActions;
import java.util.Objects;
import m.v.c.j;

/**
 * Exposes HighlightsActions unchanged as the router. Each get asks the inner provider again.
 */
public final class RouterFactory2 implements m2.a.a_2 {
    private final FactoryModule module;
    private final m2.a.a_2<HighlightsActions> routerProvider;

    public RouterFactory2(FactoryModule factoryModule, m2.a.a_2<HighlightsActions> router) {
        this.module = factoryModule;
        this.routerProvider = router;
    }

    @Override
    public Object get() {
        return proxyProvideRouter(this.module, this.routerProvider.get());
    }

    private static HighlightsActions proxyProvideRouter(FactoryModule factoryModule, HighlightsActions router) {
        // The only use of the module; a null module throws NullPointerException.
        Objects.requireNonNull(factoryModule);
        j.e(router, "router");
        return router;
    }
}
