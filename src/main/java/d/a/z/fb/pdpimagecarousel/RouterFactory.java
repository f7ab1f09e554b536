/*
 * Returns the PdpImageSelector that the injected provider yields on every get(), with no null
 * check and no caching of its own.
 */
package d.a.z.fb.pdpimagecarousel;

import app.pdp.imagecarousel.PdpImageSelector;
import javax.inject.Provider;

public final class RouterFactory implements Provider {
    private final ComponentUtils module;
    private final Provider<PdpImageSelector> routerProvider;

    public RouterFactory(ComponentUtils module, Provider<PdpImageSelector> routerProvider) {
        this.module = module;
        this.routerProvider = routerProvider;
    }

    @Override
    public Object get() {
        return this.routerProvider.get();
    }
}
