/*
 * Provider that returns the PriceFormatter from the module's formatter method. If that method
 * returns null, get throws a NullPointerException instead of handing null out.
 */
package pdp.productinfo.di;

import app.price.PriceFormatter;
import javax.inject.Provider;

public final class ServiceFactory implements Provider {
    private final PdpProductInfoModule module;

    public ServiceFactory(PdpProductInfoModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        PriceFormatter instance = module.formatter();
        if (instance == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return instance;
    }
}
