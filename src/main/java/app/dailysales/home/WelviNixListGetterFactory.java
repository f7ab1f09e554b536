/*
 * Injection provider that builds the getter used by the list request source, combining the daily
 * sales API, a transaction token and a performance manager that are pulled from providers at call
 * time.
 */
package app.dailysales.home;

import com.eldaza.sales.dailysales.network.DailySalesAPI;

import app.tracking.TransactionToken;
import d.a.dailysales.model.DailySalesHomePageGetter;
import app.perf.metric.PerformanceManager;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Produces a DailySalesHomePageGetter, the type that WelviNixListRequestFactory takes from
 * its getter provider. A new getter is built on each get().
 */
public final class WelviNixListGetterFactory implements Provider {
    private Provider<DailySalesAPI> dailySalesAPIProvider;
    private Provider<PerformanceManager> performanceManagerProvider;
    private Provider<TransactionToken> trackingInfoProvider;

    /**
     * Null checks run in parameter order, and a null token is reported in the failure message as
     * "trackingInfo".
     */
    public static DailySalesHomePageGetter newWelviNixListGetter(DailySalesAPI dailySalesAPI, TransactionToken transactionToken, PerformanceManager performanceManager) {
        Objects.requireNonNull(DailySalesConstants.Companion);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dailySalesAPI, "dailySalesAPI");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(transactionToken, "trackingInfo");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(performanceManager, "performanceManager");
        return new DailySalesHomePageGetter(dailySalesAPI, transactionToken, performanceManager);
    }

    @Override // javax.inject.Provider
    public Object get() {
        // Providers are read in the static method's parameter order: the API first, then the
        // token, then the performance manager.
        return newWelviNixListGetter(dailySalesAPIProvider.get(), trackingInfoProvider.get(), performanceManagerProvider.get());
    }
}
