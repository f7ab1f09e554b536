/*
 * Dependency injection factory that builds a SyriDorFetcher from the upcoming sales request
 * service, a TransactionToken and a PerformanceManager. The constructor stores the three
 * providers. get() resolves them on each call and passes them through the static create method, so
 * every call yields a new fetcher. The static method can also build a fetcher directly from ready
 * instances.
 */
package app.syridor;

import com.eldaza.sales.upcoming.network.SyriDorRequests;

import app.perf.metric.PerformanceManager;
import app.tracking.TransactionToken;
import d.a.syridor.repository.SyriDorFetcher;

import javax.inject.Provider;

public final class SyriDorGetterFactory implements Provider {
    private Provider<PerformanceManager> performanceManagerProvider;
    private Provider<TransactionToken> trackingInfoProvider;
    private Provider<SyriDorRequests> syriDorRequestsProvider;

    /**
     * The parameter order (requests, token, performance manager) matches createSyriDorGetter, not
     * the field declaration order.
     */
    public SyriDorGetterFactory(Provider<SyriDorRequests> syriDorRequestsProvider, Provider<TransactionToken> trackingInfoProvider, Provider<PerformanceManager> performanceManagerProvider) {
        this.syriDorRequestsProvider = syriDorRequestsProvider;
        this.trackingInfoProvider = trackingInfoProvider;
        this.performanceManagerProvider = performanceManagerProvider;
    }

    public static SyriDorFetcher createSyriDorGetter(SyriDorRequests syriDorRequests, TransactionToken transactionToken, PerformanceManager performanceManager) {
        return new SyriDorFetcher(syriDorRequests, transactionToken, performanceManager);
    }

    @Override
    public Object get() {
        return createSyriDorGetter(this.syriDorRequestsProvider.get(), this.trackingInfoProvider.get(), this.performanceManagerProvider.get());
    }
}
