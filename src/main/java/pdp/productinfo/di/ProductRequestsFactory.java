/*
 * Provider that returns the ProductAndPdpRequests instance from the module's productAndPdpRequests
 * method. As soon as that method returns null, get fails with a NullPointerException instead of
 * passing null along.
 */
package pdp.productinfo.di;

import com.eldaza.models.retrofit.networkcalls.ProductAndPdpRequests;
import javax.inject.Provider;

public final class ProductRequestsFactory implements Provider {
    private final PdpProductInfoModule module;

    public ProductRequestsFactory(PdpProductInfoModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        ProductAndPdpRequests instance = module.productAndPdpRequests();
        if (instance == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return instance;
    }
}
