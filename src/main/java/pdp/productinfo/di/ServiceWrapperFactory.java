/*
 * Provider that returns the CustomerStore obtained from the module's customerStore method. If that
 * method returns null, it throws a NullPointerException at once rather than returning null.
 */
package pdp.productinfo.di;

import app.auth.CustomerStore;
import javax.inject.Provider;

public final class ServiceWrapperFactory implements Provider {
    private final PdpProductInfoModule module;

    public ServiceWrapperFactory(PdpProductInfoModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        CustomerStore instance = module.customerStore();
        if (instance == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return instance;
    }
}
