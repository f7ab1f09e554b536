/*
 * Fetches a dynamic concierge phone number for the product in the current section bundle and
 * caches it for the section model. fetchPhoneNumber checks that the bundle is a product item with
 * a master class id. fetchDynamicPhoneNumber then builds an Rx chain that starts a network trace,
 * fetches by SKU, ends the trace and maps the result into a PhoneNumber, observed on the
 * component's schedulers. A successful result is stored for loadModel, and refresh cancels pending
 * fetches by clearing the shared CompositeDisposable.
 */
package concierge.impl

import app.ids3.PDPConciergeSection
import app.ids3.PhoneNumber
import app.logging.context.ContextualInfo
import com.shop.common.rx.subscribeWithErrorHandling
import app.core.measure.extensions.startMeasurement
import app.pdp.concierge.di.ConciergeComponentHolder
import app.pdp.concierge.di.PDPConciergeSectionComponent
import d.a.z.favorites.MissingProductDataException
import app.common.optional.ifPresent
import app.perf.metric.PerformanceScreen
import app.perf.metric.PerformanceManager.MetricKind as MetricType
import app.notifications.phone.editnumber.getBaseSku
import app.repository.ConnectionMonitorParams
import app.repository.RepositoryErrorHandler
import app.section.SectionContract
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import pdp.concierge.model.ConciergeResponse
import pdp.concierge.model.PdpConciergeState

internal class DynamicPhoneNumberPresenter : PDPConciergeSection.Repository {

    /**
     * Holds every fetch subscription; clear() disposes them but leaves the container usable for
     * later fetches.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Null until a fetch succeeds; written by the success callback below and read by loadModel.
     */
    private var dynamicPhoneNumber: PhoneNumber? = null

    override fun refresh() {
        compositeDisposable.clear()
    }

    override fun fetchPhoneNumber(onSuccess: (PhoneNumber) -> Unit, onError: (Throwable) -> Unit) {
        ConciergeComponentHolder.getComponent<PDPConciergeSectionComponent>().bundle.let { bundle ->
            when(bundle) {
                is SectionContract.SectionItem.PlainSectionItem -> onError(MissingProductDataException)
                is SectionContract.SectionItem.ProductSectionItem -> {
                    // If masterClassId is absent, no request starts and neither onSuccess nor
                    // onError is called.
                    bundle.dataModel.let { product ->
                        product.metadata.masterClassId.ifPresent {
                            // onError is not passed on; request failures go to the
                            // RepositoryErrorHandler built below.
                            fetchDynamicPhoneNumber(
                                product.getBaseSku(),
                                it,
                                product.metadata.marketingId,
                                onSuccess)
                        }
                    }
                }
                else -> onError(MissingProductDataException)
            }
        }
    }

    override fun loadModel(onSuccess: (ConciergeResponse) -> Unit) {
        with(ConciergeComponentHolder.getComponent<PDPConciergeSectionComponent>().bundle) {
            if (this is SectionContract.SectionItem.ProductSectionItem) {
                // Only a ProductSectionItem bundle yields a model, and its number may still be
                // null; for any other bundle onSuccess is never called.
                onSuccess(ConciergeResponse(this, dynamicPhoneNumber))
            }
        }
    }

    private fun fetchDynamicPhoneNumber(sku: String,
        masterClassId: Int,
        marketingId: Int,
        onSuccess: (PhoneNumber) -> Unit) {

        val phoneGetter = ConciergeComponentHolder.getComponent<PDPConciergeSectionComponent>()
        // The trace is started inside the chain by MeasurementStartCallable and ended by
        // MeasurementEndConsumer when a fetched value arrives, before the maps. An error emission
        // does not reach the end consumer.
        val trace = phoneGetter.imageLoader.startMeasurement(MetricType.NETWORK,
            PerformanceScreen.PDP,
            "fetchDynamicPhoneNumber")

        val errorHandler = RepositoryErrorHandler(
            TAG,
            PACKAGE_NAME,
            ERROR_MESSAGE,
            phoneGetter.errorHandler)

        // The success lambda caches the response before forwarding it, so loadModel sees the
        // number by the time onSuccess runs.
        ConnectionMonitorParams<PhoneNumber>(
            phoneGetter.loggedInStatus,
            { response -> dynamicPhoneNumber = response; onSuccess(response) },
            errorHandler,
            phoneGetter.mainScheduler,
            phoneGetter.networkScheduler)
            .let { params ->
                subscribeWithErrorHandling(
                    params,
                    Observable.fromCallable<Any>(MeasurementStartCallable(trace))
                        .flatMap(SkuFetchFunction(
                            sku,
                            marketingId,
                            masterClassId,
                            this,
                            errorHandler))
                        .doOnNext(MeasurementEndConsumer(trace))
                        .map (PhoneNumberMapper())
                        .map (PhoneNumberWrapMapper()),
                    ContextualInfo(PdpConciergeState.EmptyState))
                    .addTo(compositeDisposable)
            }
    }

    companion object {
        private const val TAG = "p"
        private const val PACKAGE_NAME = "com.example.pdp.concierge.impl"
        private const val ERROR_MESSAGE = "Error fetching concierge dynamic phone number data"

    }
}
