/*
 * Sends three kinds of request: a basket dropdown query, a product query built from a sku, option
 * ids and a zip code, and a warranty selection for a basket item. Each request carries the
 * transaction id from trackingInfo. Each call subscribes on networkThread and observes on
 * mainThread, so the network work runs off the main scheduler and subscribers receive results on
 * it. Product responses are not returned as they arrive: toProductSingle writes them into the
 * shared retained product, and that same object is emitted.
 */
package d.a.belbetia

import app.tracking.TransactionToken
import basket.dropdown.query.BasketDropdownQuery
import byo.order.query.BelbeTiaQuery
import app.byo.model.RetainedStateDataModel
import app.checkout.request.WarrantySelection
import app.graphql.input.GraphQlRequest
import app.graphql.input.PersistedQueryRequest as GraphQLRequest
import belbetia.LargeAppliancesProduct
import app.graphql.base.failOnErrors
import com.eldaza.belbetia2.network.BasketResponse
import com.eldaza.belbetia2.network.BelbeTiaRequests
import com.eldaza.belbetia2.network.LargeApplianceProductResponse
import com.eldaza.models.responses.WFResponse
import com.eldaza.models.retrofit.networkcalls.BasketRequests
import dagger.Lazy
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

internal class BelbeTiaPresenter3(
        private val basketRequests: BasketRequests,
        private val belbeTiaRequests: BelbeTiaRequests,
        private var mainThread: Scheduler,
        private var networkThread: Scheduler,
        private val retainedStateDataModelLazy: Lazy<RetainedStateDataModel>,
        private val trackingInfo: TransactionToken
) : BelbeTiaRepository {

    private var interactor: BelbeTiaInteractorContract? = null
    private val compositeDisposable = CompositeDisposable()

    override fun bindView(interactor: BelbeTiaInteractorContract) {
        this.interactor = interactor
    }

    override fun getBasket(): Single<WFResponse<BasketResponse>> {
        val query = BasketDropdownQuery()
        val request = GraphQLRequest<GraphQlRequest>(query)
        // The query hash is sent beside the request, and the result passes through failOnErrors
        // before the schedulers are applied.
        return belbeTiaRequests.fetchBasketDropdown(request, query.hash, trackingInfo.transactionId)
                .failOnErrors()
                .subscribeOn(networkThread)
                .observeOn(mainThread)
    }

    override fun addItemsToBasket(sku: String, selectedOptionIds: Collection<Long>, zipcode: String): Single<LargeAppliancesProduct> {
        // toInt keeps only the low 32 bits of each Long, so an id such as 4294967297 becomes 1.
        val optionIds = selectedOptionIds.map { it.toInt() }

        val query = BelbeTiaQuery(sku, optionIds, zipcode)
        val request = GraphQLRequest<GraphQlRequest>(query)
        return belbeTiaRequests.fetchProduct(request, query.hash, trackingInfo.transactionId)
                .failOnErrors()
                .flatMap { response -> response.response.toProductSingle(sku) }
                .subscribeOn(networkThread)
                .observeOn(mainThread)
    }

    override fun updateBasketItem(serviceSkus: String, warrantySku: String, orderProductId: String): Completable {
        val body = WarrantySelection(serviceSkus, warrantySku, orderProductId)
        return basketRequests
                .addLargeApplianceServicesRequest(body, trackingInfo.transactionId)
                .subscribeOn(networkThread)
                .observeOn(mainThread)
    }

    override fun clear() {
        // clear disposes the subscriptions held at that moment and leaves the container usable for
        // later additions, unlike dispose.
        compositeDisposable.clear()
    }

    /**
     * Changes the shared retained product in place and emits that same instance rather than a new
     * one. belbeTia is replaced even when the section is null. The manufacturer name changes
     * only when shortName is non-null, so an earlier name is kept otherwise.
     */
    private fun LargeApplianceProductResponse.toProductSingle(sku: String): Single<LargeAppliancesProduct> {
        // The return inside this inline let exits toProductSingle itself, so the error below is
        // reached only when data or product is null.
        data?.product?.let {
            val product = retainedStateDataModelLazy.get().product
            product.belbeTia = it.belbeTiaSection
            // The inner it shadows the outer product section and refers to the short name.
            it.manufacturer?.shortName?.let { product.manufacturerName = it }
            return Single.just(product)
        }
        return Single.error(IllegalArgumentException("Missing build_your_order_section for sku: $sku"))
    }
}
