/*
 * Adapts the module's product request object to a Provider, rejecting null. The component caches
 * it with DoubleCheck and shares that cached provider with the fetcher factory, so the fetcher and
 * getPdpRequests use the same requests object.
 */
package app.pdp.concierge.di;

import com.eldaza.models.retrofit.networkcalls.ProductAndPdpRequests;

import java.util.Objects;

import javax.inject.Provider;

public final class ProductAndPdpRequestsFactory implements Provider<ProductAndPdpRequests> {
    private final PDPConciergeSectionModule module;

    public ProductAndPdpRequestsFactory(PDPConciergeSectionModule pDPConciergeSectionModule) {
        this.module = pDPConciergeSectionModule;
    }

    @Override
    public ProductAndPdpRequests get() {
        ProductAndPdpRequests pdpRequests = this.module.provideProductRequests();
        Objects.requireNonNull(pdpRequests, "Cannot return null from a non-@Nullable @Provides method");
        return pdpRequests;
    }
}
