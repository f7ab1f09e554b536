/*
 * Provider that delegates each get call to the injected ProductOptionsDelegate provider and
 * returns that object unchanged, leaving its construction and scoping to the delegate.
 */
package pdp.productinfo.di;

import app.pdp.productinfo.ui.ProductOptionsDelegate;
import javax.inject.Provider;

public final class RouterFactory implements Provider {
    private final FactoryModule module;
    private final Provider<ProductOptionsDelegate> routerProvider;

    public RouterFactory(FactoryModule module, Provider<ProductOptionsDelegate> routerProvider) {
        this.module = module;
        this.routerProvider = routerProvider;
    }

    @Override
    public Object get() {
        return routerProvider.get();
    }
}
