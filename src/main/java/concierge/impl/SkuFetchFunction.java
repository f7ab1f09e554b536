/*
 * Builds the request Observable for a dynamic phone number. The SKU, marketing id and master class
 * id captured at construction form a FetchDynamicPhoneNumberParams, which is sent through
 * fetchWithErrorHandling with the component's repository and the supplied error handler. The
 * upstream value must be a Measurement; beyond the null check it only triggers the call, so each
 * apply returns a new fetch Observable.
 */
package concierge.impl;

import app.lists.rename.RepositoryRxKt;
import app.pdp.concierge.di.ConciergeComponentHolder;
import app.pdp.concierge.di.PDPConciergeSectionComponent;
import pdp.concierge.model.FetchDynamicPhoneNumberParams;
import pdp.concierge.model.PdpConciergeState;
import d.a.u5.metrics.Measurement;
import app.repository.RepositoryErrorHandler;
import app.logging.context.ContextualInfo;

public final class SkuFetchFunction implements io.reactivex.functions.Function<Object, io.reactivex.Observable<com.eldaza.models.responses.WFResponse<com.eldaza.models.responses.WFDynamicPhoneNumber>>> {
    public final String sku;
    public final int marketingId;
    public final int masterClassId;
    public final DynamicPhoneNumberPresenter owner;
    public final RepositoryErrorHandler errorHandler;

    /**
     * The request keys and the error handler are fixed here, so apply needs nothing from its input
     * except that it arrives.
     */
    public SkuFetchFunction(String sku, int marketingId, int masterClassId, DynamicPhoneNumberPresenter dynamicPhoneNumberPresenter, RepositoryErrorHandler repositoryErrorHandler) {
        this.sku = sku;
        this.marketingId = marketingId;
        this.masterClassId = masterClassId;
        this.owner = dynamicPhoneNumberPresenter;
        this.errorHandler = repositoryErrorHandler;
    }

    @Override
    public final io.reactivex.Observable<com.eldaza.models.responses.WFResponse<com.eldaza.models.responses.WFDynamicPhoneNumber>> apply(Object o) {
        String sku = this.sku;
        int marketingId = this.marketingId;
        int masterClassId = this.masterClassId;
        DynamicPhoneNumberPresenter dynamicPhoneNumberPresenter = this.owner;
        RepositoryErrorHandler repositoryErrorHandler = this.errorHandler;
        // This cast throws ClassCastException unless the upstream emits a Measurement.
        Measurement measurement = (Measurement) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sku, "$sku");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dynamicPhoneNumberPresenter, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(repositoryErrorHandler, "$fetchDataRepositoryErrorHandler");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(measurement, "it");
        // Results are observed on the component's main thread scheduler; no error callback, no infuser data.
        PDPConciergeSectionComponent component = (PDPConciergeSectionComponent) ConciergeComponentHolder.INSTANCE.getComponent();
        // The component is read from the holder and cast to PDPConciergeSectionComponent on every
        // apply rather than at construction, so each fetch uses the component current at that
        // moment. The contextual info passed with the request starts in the Loading state.
        return RepositoryRxKt.fetchWithErrorHandling(new FetchDynamicPhoneNumberParams(sku, marketingId, masterClassId), component.getFetchDynamicPhoneNumberRepository(), repositoryErrorHandler,
                new ContextualInfo<>(PdpConciergeState.Loading.INSTANCE), component.getMainScheduler(), null, null);
    }

}
