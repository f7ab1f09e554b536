/*
 * Loads cross-sell suggestions for the last known basket: loadCrossSell collects one SKU per
 * basket product and sends a persisted GraphQL query on the network scheduler. A non-empty result
 * then goes to the registered listener on the main scheduler. Failures are logged instead of
 * delivered, and every subscription is kept in a composite so clear can cancel pending loads.
 */
package app.checkout.crosssell

import app.basket.shipments.BasketShipmentProductDataModel
import app.cart.basket.LastBasketHolder
import d.a.h.klarnaqueries.BasketCompatibleQuery
import app.errors.network.NetworkErrorMapper
import app.graphql.input.PersistedQueryRequest as GraphQLRequest
import app.graphql.input.GraphQlRequest
import app.lists.rename.error
import app.lists.rename.Logger
import app.graphql.base.failOnErrors
import app.tracking.TransactionToken
import com.eldaza.models.responses.CrossSell
import com.eldaza.models.retrofit.networkcalls.GraphQLRequests
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import logging.frontend.LogFrameworkStarter

class CarouselRepositoryImpl(
    private val graphQLRequests: GraphQLRequests,
    private val trackingInfo: TransactionToken,
    private val wholeBasketProvider: LastBasketHolder,
    private val networkThread: Scheduler,
    private val mainThread: Scheduler
) : CarouselRepository {
    companion object {
        private const val NUMBER_OF_SKUS_TO_FETCH = 5
        /**
         * Nullable because a class's package may be unavailable; it is passed to the error
         * wrapper.
         */
        private val PACKAGE_NAME: String? = CarouselRepositoryImpl::class.java.`package`?.name
        private const val TAG = "CarouselRepository"
    }

    /**
     * Must be set through setListener before any result arrives, or the callback fails on
     * uninitialized access.
     */
    private lateinit var listener: RepositoryListener
    private val compositeDisposable = CompositeDisposable()

    private fun logWarning(message: String, throwable: Throwable) {
        // For example, "Get YMAN CrossSell" becomes "Get YMAN CrossSell failed" in both the
        // wrapped error and the log.
        val msg = "$message failed"
        val errorMessage = NetworkErrorMapper.wrapError(
            TAG,
            PACKAGE_NAME,
            msg,
            throwable
        )
        Logger.error(
            TAG,
            msg,
            errorMessage
        )
    }

    private fun handleCrossSell(crossSell: CrossSell?) {
        // A null result, null items or an empty list notify no one.
        crossSell?.items?.let {
            if (!it.isEmpty()) {
                listener.onCrossSellDataRetrieved(crossSell)
            }
        }
    }

    override fun setListener(listener: RepositoryListener) {
        this.listener = listener
    }

    override fun loadCrossSell() {
        val skuList = ArrayList<String>()
        val yourBasket = wholeBasketProvider.lastBasket
        val shipments = yourBasket?.basketShipmentsViewDataModel?.basketShipmentDataModels

        var firstSku = ""
        // Example: a product with SRI parent S and a kit child of parent K give skuList [S, K] and
        // firstSku S. The list keeps duplicates, so several children of one kit repeat K.
        shipments?.forEach {
            val products = it.basketShipmentProductDataModels
            products.forEach { product ->
                if (firstSku.isEmpty()) {
                    firstSku = getItemSku(product)!!
                }
                skuList.add(getItemSku(product)!!)
            }
        }

        // Passes the first SKU, all basket SKUs and the fetch count of 5 to the query.
        val query = BasketCompatibleQuery(firstSku, skuList, NUMBER_OF_SKUS_TO_FETCH)
        val request = GraphQLRequest<GraphQlRequest>(query)

        // Work runs on networkThread and results are observed on mainThread, so the listener is
        // called on the main scheduler.
        val disposable =
            graphQLRequests.graphQL(request, "185737685d55963ff20d1fe48e3f036d", trackingInfo.transactionId)
                .failOnErrors()
                .map { it.response?.data?.product?.collection }
                .subscribeOn(networkThread)
                .observeOn(mainThread)
                .subscribe(
                    { crossSell: CrossSell? -> handleCrossSell(crossSell) },
                    { ex: Throwable -> logWarning("Get YMAN CrossSell", ex) }
                )

        disposable.addTo(compositeDisposable)
    }

    // Kit children are looked up by their kit parent's SKU.
    private fun getItemSku(product: BasketShipmentProductDataModel): String? {
        return if (!product.isKitChild) {
           // Items that are not kit children prefer their SRI parent SKU and fall back to their
           // own.
           product.sriParentSku ?: product.sku
        } else {
            product.kitParentSku
        }
    }

    override fun clear() {
        compositeDisposable.clear()
    }

    interface RepositoryListener {
        fun onCrossSellDataRetrieved(crossSell: CrossSell)
    }
}
