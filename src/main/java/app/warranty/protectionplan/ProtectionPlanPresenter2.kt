/*
 * Loads and changes a basket item's protection plan and reports each outcome to the bound
 * interactor. saveOptions fetches basket items, keeps the ordered product and any plan attached to
 * it, then queries warranty services for that product's display SKU and option ids and maps the
 * result to a WFProduct for setProduct. updateWarranty and removeWarranty post basket changes and
 * call completeUpdate on success. Every subscription goes into one CompositeDisposable, so clear()
 * cancels whatever is still pending.
 */
package app.warranty.protectionplan

import addtocart.ZipCodeApi
import network.error.ErrorResponseParser
import app.checkout.request.RemoveItemRequest
import app.checkout.request.WarrantyPurchaseRequest
import app.tracking.TransactionToken
import app.graphql.input.GraphQlRequest
import app.graphql.input.PersistedQueryRequest
import app.graphql.base.failOnErrors
import app.basket.query.BasketItemsQuery
import app.basket.query.WarrantyServicesQuery
import com.eldaza.models.responses.WFAddToBasketResponse
import com.eldaza.models.responses.WFProduct
import com.eldaza.models.responses.graphql.BasketDropdownItem
import com.eldaza.models.retrofit.networkcalls.BasketRequests
import com.eldaza.models.retrofit.networkcalls.GraphQLRequests
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import retrofit2.HttpException
import retrofit2.Response

/**
 * Runs basket and protection plan requests on networkThread and reports results on mainThread to
 * the bound interactor. bindView must be called before any request method, because
 * interactor is lateinit and each request calls it straight away.
 */
class ProtectionPlanRepositoryImpl(
    private val graphQLRequests: GraphQLRequests,
    private val retrofitModel: ZipCodeApi,
    private val basketRequests: BasketRequests,
    private val trackingInfo: TransactionToken,
    private val errorBodyParser: ErrorResponseParser,
    private val networkThread: Scheduler,
    private val mainThread: Scheduler
) : ProtectionPlanRepository {

    private lateinit var interactor: ProtectionPlanInteractor
    /**
     * clear() empties this without disposing the container itself, so later requests can still be
     * added to it.
     */
    private val compositeDisposable = CompositeDisposable()


    override fun saveOptions(orderProductId: Long, optionIds: List<Int>) {
        val request = PersistedQueryRequest<GraphQlRequest>(BasketItemsQuery())

        // subscribe returns at once because the work runs on networkThread, so
        // showPresenterLoading below is called right after the request starts.
        compositeDisposable += graphQLRequests.graphQL(request, "d8b4897bfbbed764b540a26c55d05f1e", this@ProtectionPlanRepositoryImpl.trackingInfo.transactionId)
            .failOnErrors()
            .filter { it.response != null }
            .map {
                // the ordered product itself and any protection plan attached to it
                it.response.data?.purchase?.customer?.basketDropdown?.basketItems?.filter { item ->
                    item.orderProductId == orderProductId || item.isWarrantyService && item.serviceParentOpId == orderProductId
                }
            }
            .flatMap { items ->
                getProtectionPlansObs(orderProductId, optionIds, items.orEmpty()) ?: Observable.empty() }
            .subscribeOn(networkThread)
            .observeOn(mainThread)
            .doOnTerminate(this::handleRequestComplete)
            .subscribe(this::handleGetPlansSuccess, this::handleGetPlansError)
        interactor.showPresenterLoading()

    }

    override fun clear() {
        compositeDisposable.clear()
    }


    override fun updateWarranty(protectionPlanSku: String, orderProductId: String, serviceProviderId: Long) {
        val request =
            WarrantyPurchaseRequest(protectionPlanSku, orderProductId, serviceProviderId)

        // Any emitted Response reaches completeUpdate; only the removal handler checks
        // isSuccessful.
        compositeDisposable += retrofitModel.addWarrantyToBasket(request,
            this@ProtectionPlanRepositoryImpl.trackingInfo.transactionId)
            .subscribeOn(networkThread)
            .observeOn(mainThread)
            .subscribe(this::handleAddWarrantySuccess, this::handleAddWarrantyError)
        interactor.showPresenterLoading()

    }

    override fun removeWarranty(orderProductId: String) {
        val request = RemoveItemRequest(orderProductId)

        compositeDisposable += basketRequests.removeWarrantyFromBasket(request,
            this@ProtectionPlanRepositoryImpl.trackingInfo.transactionId)
            .subscribeOn(networkThread)
            .observeOn(mainThread)
            .subscribe(this::handleRemoveWarrantySuccess, this::handleRemoveWarrantyError)
        interactor.showPresenterLoading()

    }

    override fun bindView(interactor: ProtectionPlanInteractor) {
        this.interactor = interactor
    }


    private fun getProtectionPlansObs(
        orderProductId: Long,
        optionIds: List<Int>,
        items: List<BasketDropdownItem>
    ): Observable<WFProduct>? {
        // Each find keeps the first match; either result may be null, for example when the product
        // has no plan yet.
        val purchaseItem = items.find { item -> item.orderProductId == orderProductId } // product item
        val existingPlan = items.find { item -> item.isWarrantyService && item.serviceParentOpId == orderProductId }//protection plan
        // Without a display SKU there is nothing to query, so the function falls through to return
        // null.
        purchaseItem?.displaySku?.let { sku ->
            val productRequest = PersistedQueryRequest<GraphQlRequest>(WarrantyServicesQuery(sku, optionIds))

            return graphQLRequests.graphQL(productRequest,
                "3cfe7ef0233b49a6e8c897c5e5eabadf", this@ProtectionPlanRepositoryImpl.trackingInfo.transactionId)
                .failOnErrors()
                .map(ProductSkuMapper(sku, existingPlan, purchaseItem))
        }

        return null
    }

    private fun handleRequestComplete() {
        interactor.hidePresenterLoading()
    }

    private fun handleGetPlansSuccess(product: WFProduct) {
        interactor.setProduct(product)
    }

    /**
     * Only the router loading is hidden here; presenter loading is hidden separately by
     * doOnTerminate.
     */
    private fun handleGetPlansError(throwable: Throwable) {
        interactor.hideRouterLoading()
    }

    private fun handleAddWarrantySuccess(response: Response<*>) {
        interactor.completeUpdate()
    }

    private fun handleAddWarrantyError(throwable: Throwable) {
        interactor.hideRouterLoading()
    }

    private fun handleRemoveWarrantySuccess(response: Response<*>) {
        // A failed removal arrives here as a response too, so it goes to the error handler.
        if (!response.isSuccessful) return handleRemoveWarrantyError(HttpException(response))
        interactor.completeUpdate()
    }

    private fun handleRemoveWarrantyError(throwable: Throwable) {
        // Stays null for non-HTTP throwables or when the body does not parse as
        // WFAddToBasketResponse, so onErrorReceived can receive null.
        var errorMsg: String? = null

        when (throwable) {
            is HttpException -> {
                val errorResponse = errorBodyParser.parseErrorBody(throwable, WFAddToBasketResponse::class.java)

                if (errorResponse is WFAddToBasketResponse) {
                    // Only the message of the first listed error is passed on.
                    errorMsg = errorResponse.errors?.get(0)?.message
                }
            }
        }
        interactor.onErrorReceived(errorMsg)
    }
}
