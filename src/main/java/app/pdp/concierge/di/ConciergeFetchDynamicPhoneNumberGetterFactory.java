/*
 * Builds a new DynamicPhoneNumberFetcher around the ProductAndPdpRequests taken from the injected
 * provider. The module is not used to build anything; it is only null-checked.
 */
package app.pdp.concierge.di;

import com.eldaza.models.retrofit.networkcalls.ProductAndPdpRequests;

import d.a.z.xa.mapping.DynamicPhoneNumberFetcher;

import java.util.Objects;

import javax.inject.Provider;

public final class ConciergeFetchDynamicPhoneNumberGetterFactory implements Provider<DynamicPhoneNumberFetcher> {
    private final Provider<ProductAndPdpRequests> productAndPDPRequestsProvider;
    private final PDPConciergeSectionModule module;

    public ConciergeFetchDynamicPhoneNumberGetterFactory(PDPConciergeSectionModule pDPConciergeSectionModule, Provider<ProductAndPdpRequests> productAndPDPRequestsProvider) {
        this.module = pDPConciergeSectionModule;
        this.productAndPDPRequestsProvider = productAndPDPRequestsProvider;
    }

    @Override
    public DynamicPhoneNumberFetcher get() {
        PDPConciergeSectionModule pDPConciergeSectionModule = this.module;
        // The requests are fetched before either null check, so the inner provider runs even when
        // the module reference is null.
        ProductAndPdpRequests productAndPDPRequests = this.productAndPDPRequestsProvider.get();
        Objects.requireNonNull(pDPConciergeSectionModule);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(productAndPDPRequests, "productAndPDPRequests");
        // Each call makes a new fetcher; the component's DoubleCheck wrapper is what keeps one
        // fetcher per component.
        return new DynamicPhoneNumberFetcher(productAndPDPRequests);
    }
}
