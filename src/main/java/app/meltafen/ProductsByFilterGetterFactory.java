/*
 * Injection provider that builds a new ProductsByFilterGetter on each get() from the request
 * service, transaction token and performance manager its providers return.
 */
package app.meltafen;

import app.tracking.TransactionToken;
import app.perf.metric.PerformanceManager;
import app.sales.meltafen.products.ProductsByFilterGetter;
import com.eldaza.sales.meltafen.network.ObveZaRequest;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class ProductsByFilterGetterFactory implements Provider {
    private Provider<PerformanceManager> performanceManagerProvider;
    private Provider<ObveZaRequest> obveZaRequestProvider;
    /**
     * Supplies a TransactionToken although the field and the null-check label say trackingInfo.
     */
    private Provider<TransactionToken> trackingInfoProvider;

    public ProductsByFilterGetterFactory(Provider<ObveZaRequest> obveZaRequestProvider, Provider<TransactionToken> trackingInfoProvider, Provider<PerformanceManager> performanceManagerProvider) {
        this.obveZaRequestProvider = obveZaRequestProvider;
        this.trackingInfoProvider = trackingInfoProvider;
        this.performanceManagerProvider = performanceManagerProvider;
    }

    /**
     * Each dependency is null-checked before construction, so a missing one fails here; the static
     * form takes already-resolved values in request, token, manager order.
     */
    public static ProductsByFilterGetter newProductsByFilterGetter(ObveZaRequest obveZaRequest, TransactionToken transactionToken, PerformanceManager performanceManager) {
        Objects.requireNonNull(ObveZaConstants.Companion);
        Intrinsics.checkNotNullParameter(obveZaRequest, "obveZaRequest");
        Intrinsics.checkNotNullParameter(transactionToken, "trackingInfo");
        Intrinsics.checkNotNullParameter(performanceManager, "performanceManager");
        return new ProductsByFilterGetter(obveZaRequest, transactionToken, performanceManager);
    }

    @Override
    public Object get() {
        // All three providers are resolved per call; nothing is cached by this factory.
        return newProductsByFilterGetter((ObveZaRequest) this.obveZaRequestProvider.get(), (TransactionToken) this.trackingInfoProvider.get(), (PerformanceManager) this.performanceManagerProvider.get());
    }
}
