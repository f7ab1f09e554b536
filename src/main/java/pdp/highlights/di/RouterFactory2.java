/*
 * Exposes the HighlightsActions from a nested provider as the router value, checking the
 * FactoryModule and the actions object for null and returning the object unchanged.
 */
package pdp.highlights.di;

import app.pdp.providers.HighlightsActions;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class RouterFactory2 implements javax.inject.Provider {
    private final FactoryModule module;
    private final javax.inject.Provider<HighlightsActions> routerProvider;

    public RouterFactory2(FactoryModule factoryModule, javax.inject.Provider<HighlightsActions> router) {
        this.module = factoryModule;
        this.routerProvider = router;
    }

    @Override
    public Object get() {
        return proxyProvideRouter(this.module, this.routerProvider.get());
    }

    /**
     * Static and stateless: the module argument is only null-checked, and a null router is
     * reported under the name "router".
     */
    private static HighlightsActions proxyProvideRouter(FactoryModule factoryModule, HighlightsActions router) {
        Objects.requireNonNull(factoryModule);
        Intrinsics.checkNotNullParameter(router, "router");
        return router;
    }
}
