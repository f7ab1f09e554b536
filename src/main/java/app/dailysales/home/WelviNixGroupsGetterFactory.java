/*
 * Injection provider that creates a WelviNixGroupsGetter from the daily sales API, a transaction
 * token and a performance manager, fetching each input from its provider at call time.
 */
package app.dailysales.home;

import com.eldaza.sales.dailysales.network.DailySalesAPI;

import app.tracking.TransactionToken;
import d.a.dailysales.model.WelviNixGroupsGetter;
import app.perf.metric.PerformanceManager;

import java.util.Objects;

import javax.inject.Provider;

/**
 * A new WelviNixGroupsGetter is built on every get(), and no instance is kept here.
 */
public final class WelviNixGroupsGetterFactory implements Provider {
    private Provider<DailySalesAPI> dailySalesAPIProvider;
    private Provider<PerformanceManager> performanceManagerProvider;
    private Provider<TransactionToken> trackingInfoProvider;

    /**
     * Each argument is null-checked in order, and a null token is reported in the failure message
     * as "trackingInfo".
     */
    public static WelviNixGroupsGetter newWelviNixGroupsGetter(DailySalesAPI dailySalesAPI, TransactionToken transactionToken, PerformanceManager performanceManager) {
        Objects.requireNonNull(DailySalesConstants.Companion);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dailySalesAPI, "dailySalesAPI");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(transactionToken, "trackingInfo");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(performanceManager, "performanceManager");
        return new WelviNixGroupsGetter(dailySalesAPI, transactionToken, performanceManager);
    }

    @Override // javax.inject.Provider
    public Object get() {
        // The static method takes the API, the token and the performance manager in that order,
        // which is why the token provider is read second.
        return newWelviNixGroupsGetter(dailySalesAPIProvider.get(), trackingInfoProvider.get(), performanceManagerProvider.get());
    }
}
