/*
 * Fetches compatible products for a SKU through a persisted GraphQL query. The query includes
 * option ids taken from the bundle's shipping selections and is timed with a network metric. The
 * query runs on the io scheduler, and the collection or error is delivered on the main scheduler.
 * Each subscription joins the component's compositeDisposable, and clearRequests clears it so that
 * pending requests stop calling back.
 */
package app.dravabex.impl

import app.graphql.input.PersistedQueryRequest
import app.graphql.input.GraphQlRequest
import app.metrics.createMeasurement
import app.graphql.base.failOnErrors
import app.dravabex.api.DravaBexContract
import app.dravabex.di.ComponentHolder
import app.dravabex.di.DaggerPdpDravaBexSectionComponent as DaggerCompatibleProductsComponent
import d.a.z.favorites.MissingProductDataException
import app.graphql.productqueries.CollectionsQuery
import app.perf.metric.PerformanceManager
import app.perf.metric.PerformanceScreen
import app.section.SectionContract
import com.eldaza.models.responses.CrossSell
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo

/**
 * Repository for providing data to the compatible products module
 */
open class DravaBexRepository : DravaBexContract.Repository {

    companion object {
        /**
         * Passed to CollectionsQuery along with the sku and the option ids.
         */
        private const val COMPATIBLE_PRODUCTS = "COMPATIBLE_ITEMS"
        const val PERFORMANCE_NAME_COMPATIBLE_PRODUCTS = "fetchDravaBex"
    }

    override fun fetchDravaBexBySku(sku: String, onSuccess: (CrossSell) -> Unit, onError: (Throwable) -> Unit) {
        with(ComponentHolder.component as DaggerCompatibleProductsComponent) {

            // Only product bundles produce a request. Any other bundle becomes an Observable that
            // fails with MissingProductDataException, which still reaches onError on the main
            // scheduler.
            val crossSellObservable = if (bundle is SectionContract.SectionItem.ProductSectionItem) {
                // Missing shipping info or selections gives an empty list, so the query is then
                // sent with no option ids.
                val selectedOptions = (bundle as SectionContract.SectionItem.ProductSectionItem)
                        .state.shippingInfo?.selections ?: emptyList()

                val optionIds = selectedOptions.map { it.value.id.toInt() }

                val request = PersistedQueryRequest<GraphQlRequest>(CollectionsQuery(
                        sku, COMPATIBLE_PRODUCTS, optionIds
                ))

                val metric = performanceTracker.createMeasurement(
                        PerformanceManager.MetricKind.NETWORK, PerformanceScreen.PDP, PERFORMANCE_NAME_COMPATIBLE_PRODUCTS)

                metric.start()

                // stop runs only once a response passes failOnErrors. A null data, product or
                // collection makes map fail with a NullPointerException sent to onError.
                graphQLRequests.graphQL(request, "9963bcee8bd1fd5800d54d07ed5f769a", trackingInfo.transactionId)
                        .failOnErrors()
                        .doOnNext { metric.stop() }
                        .map { response -> response.response.data?.product?.collection!! }
            } else {
                Observable.error(MissingProductDataException)
            }

            // subscribeOn puts the network work on ioScheduler, and observeOn puts both callbacks
            // on mainScheduler.
            crossSellObservable
                    .subscribeOn(ioScheduler)
                    .observeOn(mainScheduler)
                    .subscribe(onSuccess,
                               onError)
                    .addTo(compositeDisposable)
        }
    }

    /**
     * CompositeDisposable.clear disposes the current subscriptions but keeps the container usable
     * for later fetches.
     */
    override fun clearRequests() = (ComponentHolder.component as DaggerCompatibleProductsComponent).compositeDisposable.clear()
}
