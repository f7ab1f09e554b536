/*
 * Builds a ZipCodeUpdater from the product request client and tracking info, fetching both from
 * their providers on each get().
 */
package pdp.productinfo.di;

import app.tracking.TransactionToken;

import com.eldaza.models.retrofit.networkcalls.ProductAndPdpRequests;

import javax.inject.Provider;

import app.pdp.productinfo.ZipCodeUpdater;

public final class ZipCodeUpdaterFactory implements Provider {
    private final PdpProductInfoModule module;

    private final Provider<ProductAndPdpRequests> productAndPDPRequestsProvider;

    private final Provider<TransactionToken> trackingInfoProvider;

    public ZipCodeUpdaterFactory(
            PdpProductInfoModule module,
            Provider<ProductAndPdpRequests> productAndPDPRequestsProvider,
            Provider<TransactionToken> trackingInfoProvider) {
        this.module = module;
        this.productAndPDPRequestsProvider = productAndPDPRequestsProvider;
        this.trackingInfoProvider = trackingInfoProvider;
    }

    @Override
    public Object get() {
        ProductAndPdpRequests requests = productAndPDPRequestsProvider.get();
        TransactionToken trackingInfo = trackingInfoProvider.get();
        // Every call makes a new updater; the component wraps this factory in DoubleCheck, so a
        // single updater serves its zip code data source.
        return new ZipCodeUpdater(requests, trackingInfo);
    }
}
