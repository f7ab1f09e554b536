/*
 * Provider that returns the PdpRouterApi from the module's routerApi method and throws a
 * NullPointerException at once if that method returns null.
 */
package pdp.productinfo.di;

import pdp.productinfo.PdpRouterApi;
import javax.inject.Provider;

public final class ConfigFactory implements Provider {
    private final PdpProductInfoModule module;

    public ConfigFactory(PdpProductInfoModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        PdpRouterApi instance = module.routerApi();
        if (instance == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return instance;
    }
}
