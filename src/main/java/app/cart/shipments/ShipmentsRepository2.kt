/*
 * Runs the cart shipments screen's basket calls and keeps the shared LastBasketHolder up to date.
 * Most edits build a ProductUpdateTracker and pass it to checkoutBasket, which posts it and stores
 * the returned BasketShipmentsDataModel as the cached basket before calling the caller's callback.
 * Save-for-later runs a find-or-create of the list plus an item save, zipped with a basket
 * removal. GraphQL queries fetch product updates and assembly schedules, and assembly schedules
 * are written into product models of the cached basket. Loading is reported to a
 * CheckoutStateListener that must be registered first, and every subscription is held in one
 * CompositeDisposable that clear() disposes.
 */
package app.cart.shipments

import android.content.res.Resources
import com.eldaza.models.local.ProductData
import com.eldaza.models.responses.WFBasketShipmentsView
import com.eldaza.models.responses.WFResponse
import com.eldaza.models.responses.WFScheduleAssembly
import com.eldaza.models.responses.graphql.GraphQLProductResponse
import com.eldaza.models.retrofit.networkcalls.BasketRequests
import com.eldaza.models.retrofit.networkcalls.GraphQLRequests
import app.tracking.TransactionToken
import app.cart.checkout.CheckoutStateListener
import app.auth.LoginStateProvider
import app.auth.CustomerStore
import app.basket.cartfavorites.CartToFavoritesItemInfo
import app.basket.shipments.BasketShipmentDataModel
import app.basket.shipments.BasketShipmentProductDataModel
import app.basket.shipments.BasketShipmentsDataModel
import app.basket.shipments.BasketDeliveryWindowDataModel
import d.a.h.klarnaqueries.CartLargeAppliancesProductQuery
import d.a.h.klarnaqueries.ScheduledAssemblyQuery
import app.delivery.window.DeliverySchedule
import app.assembly.model.AssemblyScheduleMapper
import app.assembly.model.AssemblySchedulingViewModel
import app.cart.basket.LastBasketHolder
import app.cart.basket.BasketRepository
import app.cart.basket.BasketMarker
import app.basket.R
import app.featuretoggles.FeatureTogglesHelper
import app.graphql.input.PersistedQueryRequest
import app.locale.LocaleManager
import app.lists.service.SFListsService
import listservice.model.CreateListResponse as BrowseSimpleResponse
import listservice.model.CustomerListsResponse as ListSummary
import listservice.model.SaveItemResponse
import app.network.NetworkConfig2
import app.price.PriceFormatter
import app.resources2.BrandCapabilities
import app.resources6.StoreConfig
import app.addressbook.model.AddressDataModel
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import app.checkout.request.RemoveItemRequest
import app.checkout.request.ProductUpdateTracker
import app.catalog.models.ScheduleDelivery as DeliveryWindowsResponse
import app.graphql.base.failOnErrors
import logging.frontend.LogFrameworkStarter
import app.errors.network.NetworkErrorMapper

/**
 * Every Rx chain here subscribes on networkThread and observes on mainThread, so success and error
 * callbacks, listener calls and writes to the cached basket run on mainThread.
 */
open class ShipmentsRepository2(

    private val wholeBasketProvider: LastBasketHolder,
    private val basketRequests: BasketRequests,
    private val trackingInfo: TransactionToken,
    private val resources: Resources,
    private val priceFormatter: PriceFormatter,
    private val localeManager: LocaleManager,
    private val cartShim: BasketMarker,
    private val featureTogglesHelper: FeatureTogglesHelper,
    private val networkConfig: NetworkConfig2,
    private val graphQLRequests: GraphQLRequests,
    private val customerProvider: CustomerStore,
    private val loginStateProvider: LoginStateProvider,
    private val sfListService: SFListsService,
    private val serviceSchedulerFactory: AssemblyScheduleMapper,
    private val basketHelper: BasketRepository,
    private val ugcStoreHelper: BrandCapabilities,
    private val storeFeatureProvider: StoreConfig,
    private val networkThread: Scheduler,
    private val mainThread: Scheduler

) : ShipmentsRepository {

    /**
     * Stays null until refreshAfterRemove gets a non-empty shipments list and
     * storeScheduledDeliveries fills it; selectedProducts returns it as is.
     */
    private var scheduledDeliveryDataModels: List<BasketDeliveryWindowDataModel>? = null

    /**
     * Shared by every request; in RxJava, adding to a CompositeDisposable that is already disposed
     * disposes the new subscription at once, so calls made after clear() have no effect.
     */
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * Reading this before registerListener throws UninitializedPropertyAccessException, and every
     * loading-state method reads it.
     */
    private lateinit var listener: CheckoutStateListener

    private fun onMoveToListSuccess(
        onSuccess: (Long, Long) -> Unit,
        cartFavoriteItemInfo: CartToFavoritesItemInfo
    ) {
        // Replaces the cached shipments view with the one returned by the removal call, so the
        // moved item leaves the cart; a null lastBasket skips the write, but onSuccess still runs.
        wholeBasketProvider.lastBasket?.basketShipmentsViewDataModel =
            cartFavoriteItemInfo.basketShipmentsViewDataModel
        onSuccess(cartFavoriteItemInfo.itemId, cartFavoriteItemInfo.listId)
    }

    /**
     * False when triedAndTrue is null; otherwise true only when the terms are accepted and
     * isTriedAndTrue is set.
     */
    override val isShippingEditable: Boolean get() = customerProvider.customer.triedAndTrue?.let { termsOfUseAndManagementModel ->
        termsOfUseAndManagementModel.hasAcceptedTriedAndTrueTerms && termsOfUseAndManagementModel.isTriedAndTrue
    } ?: false

    override fun clear() {
        // Disposing cancels requests still in flight, so their success, error and doOnTerminate
        // callbacks no longer run and onLoadingEnd is not called for them.
        compositeDisposable.dispose()
    }

    override fun moveToCart(dataModel: BasketShipmentProductDataModel, onSuccess: () -> Unit) {
        // No request and no callback for a product whose quantity can't be edited or that is out
        // of stock.
        if (!dataModel.isQuantityEditable() || dataModel.isOutOfStock) {
            return
        }

        val productData = ProductData(dataModel.basketShipmentProduct).also { productData ->
            // The copy carries the quantity raised by one step, as incrementQuantity counts it.
            val copy = dataModel.toBasketShipmentProduct().also {
                // Example: quantity 2 with forcedQuantityMultiplier 2 sends 4.
                it.quantity = dataModel.quantity + dataModel.forcedQuantityMultiplier
            }
            productData.updateFromShipmentProduct(copy)
        }

        // A one-product tracker goes through checkoutBasket; the action string only labels the
        // warning log if the call fails.
        ProductUpdateTracker().apply {
            addProductAndCheckChanges(productData)
        }
            .also { checkoutBasket(it, onSuccess, Companion.ACTION_INCREASE_PRODUCT_QUANTITY) }
    }

    override val selectedProducts: List<BasketDeliveryWindowDataModel>? get() =
        scheduledDeliveryDataModels

    override fun dismissProduct(orderProductId: String, onSuccess: () -> Unit) {
        // Unlike checkoutBasket, this neither signals loading to the listener nor replaces the
        // cached basket; the caller refreshes through onSuccess.
        basketRequests.removeWarrantyFromBasket(RemoveItemRequest(orderProductId), transactionIdValue())
            .subscribeOn(networkThread)
            .observeOn(mainThread)
            .subscribe(
                { response ->
                    // A failed removal arrives as a response too; it is logged, not refreshed.
                    if (response.isSuccessful) onSuccess()
                    else logWarning(Companion.ACTION_REMOVE_WARRANTY, retrofit2.HttpException(response))
                },
                { throwable -> logWarning(Companion.ACTION_REMOVE_WARRANTY, throwable) }
            )
            .addTo(compositeDisposable)
    }

    override val pendingOperation: AddressDataModel? get() = basketHelper.getSelectedShippingAddress()

    override val isUpdatePending: Boolean get() = loginStateProvider.isLoggedIn()

    /**
     * No cached basket reads as not empty.
     */
    override val isEmptyCart: Boolean get() = wholeBasketProvider.lastBasket?.isShipmentsEmpty ?: false

    /**
     * The !! throws NullPointerException when no basket is cached; true when the basket has no
     * blocking ship error.
     */
    override val isSelectionMode: Boolean get() =
        !wholeBasketProvider.lastBasket!!.basketShipmentsViewDataModel.basketDataModel.hasBlockingShipError()

    override fun updateQuantity(
        dataModel: BasketShipmentProductDataModel,
        amount: Int,
        onSuccess: () -> Unit
    ) {
        // Same guard as moveToCart: nothing is sent for a locked or out-of-stock product.
        if (!dataModel.isQuantityEditable() || dataModel.isOutOfStock) {
            return
        }

        val productData = ProductData(dataModel.basketShipmentProduct).also { productData ->
            val copy = dataModel.toBasketShipmentProduct().also {
                // The amount is subtracted: quantity 5 with amount 2 sends 3, and a negative
                // amount raises the quantity.
                it.quantity = dataModel.quantity.minus(amount)
            }
            productData.updateFromShipmentProduct(copy)
        }

        ProductUpdateTracker().apply {
            addProductAndCheckChanges(productData)
        }
            .also { checkoutBasket(it, onSuccess, Companion.ACTION_DECREASE_PRODUCT_QUANTITY) }
    }

    override val isBasketEditable: Boolean get() = ugcStoreHelper.isEnglishMarket()

    override fun registerListener(listener: CheckoutStateListener) {
        this.listener = listener
    }

    override fun refreshAfterAdd(onSuccess: () -> Unit) {
        // An empty tracker asks for the basket without changes, so this only reloads and stores
        // the current shipments.
        checkoutBasket(ProductUpdateTracker(), onSuccess, Companion.ACTION_GET_SHIPMENTS)
    }

    override fun saveForLater(
        dataModel: BasketShipmentProductDataModel,
        onSuccess: (Long, Long) -> Unit,
        onError: () -> Unit
    ) {
        // Paired with onLoadingEnd from notifyOnTerminate below, which runs on success and on
        // error.
        listener.onLoadingStart()

        // Only built here; neither request starts until the zip below is subscribed.
        val checkoutItemsRequest = basketRequests.checkoutBasketShow(
            removeProductRequestModel(dataModel),
            transactionIdValue()
        )
            .map { response -> response.toShipmentsDataModel() }

        // The lists returned go to findOrCreateSaveForLaterList, then the product is saved into
        // the chosen list.
        val addProductResult = sfListService.getFavoritesList(
            Int.MAX_VALUE,
            0,
            trackingInfo.getTransactionId(),
            "ShipmentsRepository",
            7
        )
            .flatMap(::findOrCreateSaveForLaterList)
            .flatMap { list -> addProductToList(dataModel, list) }

        // Zip emits only after both the save and the removal succeed; an error from either goes to
        // the error handler, which logs it and calls onError without touching the cached basket. A
        // null item or list id becomes 0.
        Single.zip(
            addProductResult,
            checkoutItemsRequest,
            { addProductResult, checkoutItemsRequest ->
                CartToFavoritesItemInfo(
                    addProductResult.product.itemId ?: 0,
                    addProductResult.product.listId ?: 0,
                    checkoutItemsRequest
                )
            }
        )
            .toObservable()
            .applySchedulers()
            .notifyOnTerminate()
            .subscribe(
                { cartItemDetailsResult -> onMoveToListSuccess(onSuccess, cartItemDetailsResult) },
                { throwable ->
                    logWarning("Move product to save for later list", throwable)
                    onError()
                }
            ).addTo(compositeDisposable)
    }

    /**
     * Option ids are widened to Long for saveItem; the !! makes a null response throw inside map,
     * which RxJava passes on as an error.
     */
    private fun addProductToList(
        dataModel: BasketShipmentProductDataModel,
        it: BrowseSimpleResponse
    ): Single<SaveItemResponse> = it.listId.let { listId ->
        sfListService.saveItem(
            listId,
            dataModel.sku,
            dataModel.optionIds.map { id -> id.toLong() }.toMutableList(),
            null,
            "ShipmentsRepository",
            trackingInfo.getTransactionId(),
            null
        ).map { it!! }
    }

    private fun findOrCreateSaveForLaterList(list: List<ListSummary>): Single<BrowseSimpleResponse> {
        val listName = resources.getString(R.string.save_for_later_list_name)

        // Matches on exact equality with the localized list name, so the first list with that name
        // wins when there are duplicates.
        val listMatchingCartName =
            list.firstOrNull { foundList -> foundList.listName == listName }

        return if (listMatchingCartName != null) {
            val simpleListId = listMatchingCartName.listId

            Single.just(BrowseSimpleResponse(simpleListId, listName))
        } else {
            // No list of that name exists, so one is created and its response stands in for the
            // found list.
            sfListService.createList(
                listName,
                trackingInfo.getTransactionId(),
                "CART"
            )
        }
    }

    /**
     * Open, so it can be overridden. Errors are only logged and onSuccess is skipped, but
     * doOnTerminate still ends loading on both paths.
     */
    open fun checkoutBasket(requestBody: ProductUpdateTracker, onSuccess: () -> Unit, action: String) {
        listener.onLoadingStart()
        basketRequests.checkoutBasketShow(
            requestBody,
            transactionIdValue()
        )
            .map { it.toShipmentsDataModel() }
            .subscribeOn(networkThread)
            .observeOn(mainThread)
            .doOnTerminate { notifyNetworkRequestComplete() }
            .subscribe(
                { onBasketUpdated(onSuccess, it) },
                { throwable -> logWarning(action, throwable) }
            )
            .addTo(compositeDisposable)
    }

    private fun onBasketUpdated(onSuccess: () -> Unit, dataModel: BasketShipmentsDataModel) {
        // A null lastBasket skips the store, but onSuccess still runs.
        wholeBasketProvider.lastBasket?.basketShipmentsViewDataModel = dataModel
        onSuccess()
    }

    /**
     * The cast throws ClassCastException inside map when the body is another type, so the caller's
     * error path logs it.
     */
    private fun WFResponse<*>.toShipmentsDataModel() =
        BasketShipmentsDataModel((response as WFBasketShipmentsView), resources, priceFormatter,
            localeManager, cartShim, featureTogglesHelper, loginStateProvider, false, storeFeatureProvider)

    /**
     * Builds a one-product tracker from the product's shipping address, warranty plan and order
     * product id; removeItem and saveForLater both send it to the basket call.
     */
    fun removeProductRequestModel(dataModel: BasketShipmentProductDataModel): ProductUpdateTracker {
        val basketProductDataModel = dataModel.basketShipmentProduct
        val productData = ProductData(
            0,
            basketProductDataModel.shippingAddress,
            basketProductDataModel.warrantyPlan,
            basketProductDataModel.orderProductId,
            true
        )
        return ProductUpdateTracker().apply {
            addProductAndCheckChanges(productData)
        }
    }

    /**
     * Chained after applySchedulers, so onLoadingEnd runs on mainThread once the stream completes
     * or fails.
     */
    fun <T> Observable<T>.notifyOnTerminate(): Observable<T> = doOnTerminate {
        notifyRequestTerminated()
    }

    /**
     * The !! throws NullPointerException when no basket is cached; getBasketShipment and
     * processScheduledAssembly read through this.
     */
    override val cart: BasketShipmentsDataModel get() =
        wholeBasketProvider.lastBasket!!.basketShipmentsViewDataModel

    private fun notifyNetworkRequestComplete() {
        listener.onLoadingEnd()
    }

    private fun notifyRequestTerminated() {
        listener.onLoadingEnd()
    }

    /**
     * Built by appending a fixed path to the configured base URL on each read.
     */
    override val handyHowItWorksUrl: String get() = networkConfig.baseUrl + "/service/handy"

    override val homeServicesUrl: String get() = networkConfig.baseUrl + "/home-services/c/example-home-services-how-it-works"

    override val termsOfUseUrl: String get() = "https://www.handy.com/terms"

    override fun removeItem(dataModel: BasketShipmentProductDataModel, onSuccess: () -> Unit) {
        checkoutBasket(removeProductRequestModel(dataModel), onSuccess, ACTION_REMOVE_PRODUCT)
    }

    /**
     * False when the basket, view model or shipment list is null; otherwise true if any shipment
     * can take scheduled delivery.
     */
    override val hasPendingChanges: Boolean get() =
        wholeBasketProvider.lastBasket?.basketShipmentsViewDataModel?.basketShipmentDataModels
            ?.any { shipmentData ->
                shipmentData.shippingDataModel.isEligibleForScheduledDelivery
            } ?: false

    /**
     * Loading starts here and ends through notifyOnTerminate on both paths.
     */
    override fun fetchProductUpdate(sku: String, selectedOptionIds: List<Int>, onSuccess: (GraphQLProductResponse) -> Unit) {
        listener.onLoadingStart()
        val productUpdateRequest = CartLargeAppliancesProductQuery(sku, selectedOptionIds)
        // RxJava 2 rejects a null from map, so a missing product ends in the error branch and is
        // logged rather than reaching onSuccess.
        graphQLRequests.graphQL(PersistedQueryRequest(productUpdateRequest), "a585d5c78da1cd51eb3640699a6ca157", transactionIdValue())
            .failOnErrors()
            .map { it.response?.data?.product }
            .applySchedulers()
            .notifyOnTerminate()
            .subscribe(
                {
                    it?.let {
                        onSuccess(it)
                    }
                },
                {
                    logWarning("Large appliance product query for sku: $sku", it)
                }
            )
            .addTo(compositeDisposable)
    }

    override fun refreshAfterRemove(onSuccess: () -> Unit) {
        // An empty or null shipments list is filtered out, so the stream completes with neither
        // onSuccess nor a log entry; no loading state is signalled.
        basketRequests.loadWindowsForCheckout(transactionIdValue())
                .filter { it.response.shipments?.isNotEmpty() == true }
                .applySchedulers()
                .map(::storeScheduledDeliveries)
                .subscribe(
                        { onSuccess() },
                        { error -> logWarning("Get schedule delivery windows", error) }
                ).addTo(this.compositeDisposable)
    }

    /**
     * The !! throws NullPointerException when no shipment in the cached cart has this id.
     */
    override fun getBasketShipment(shipmentId: String): BasketShipmentDataModel =
        cart.basketShipmentDataModels.firstOrNull { it.shippingDataModel.shipmentId == shipmentId }!!

    override fun reloadCart(onSuccess: () -> Unit) {
        listener.onLoadingStart()
        // As with the product query, a null shipments list from map becomes an error and is
        // logged, so onSuccess is skipped.
        ScheduledAssemblyQuery().let { query ->
            graphQLRequests.graphQL(PersistedQueryRequest(query), "1c748613911ccafabd1eaea1a87c5fbe", transactionIdValue())
                .failOnErrors()
                .map { it.response?.data?.me?.customer?.checkout?.shipments }
                .applySchedulers()
                .notifyOnTerminate()
                .subscribe(
                    { shipments ->
                        // Update the existing BasketShipmentProductDataModels with assembly information
                        shipments?.forEach { shipment ->
                            shipment.scheduleAssemblyItems
                                ?.filter { it.serviceScheduler != null }
                                ?.forEach { processScheduledAssembly(it) }
                        }
                        // Runs after every scheduled item has been applied to the cached cart, so
                        // the caller sees the updated models.
                        onSuccess()
                    },
                    { logWarning("Get assembly time windows", it) }
                )
                .addTo(compositeDisposable)
        }
    }

    private fun processScheduledAssembly(scheduledAssembly: WFScheduleAssembly) {
        // Searches the products of all shipments and takes the first whose assembly service
        // product has the scheduled item's orderProductId; no match leaves the cart unchanged.
        val matchingShipment = cart.basketShipmentDataModels.asSequence()
            .flatMap { it.basketShipmentProductDataModels.asSequence() }
            .firstOrNull { shipment ->
                shipment.assemblyServiceProduct?.orderProductId == scheduledAssembly.orderProductId
            }
         if(matchingShipment != null) {
            val bshv = matchingShipment.assemblyServiceProduct
            val responseShipments = scheduledAssembly.serviceScheduler
            bshv?.let { bshv->
                responseShipments?.let { responseShipments ->
                    val schedulerType = if (bshv.basketShipmentProduct.isLargeAppliance) {
                        6
                    } else {
                        4
                    }
                    // A null schedule from buildSchedule leaves the product's assembly fields as
                    // they were.
                    serviceSchedulerFactory.buildSchedule(responseShipments, schedulerType)?.let { serviceSchedule ->
                        AssemblySchedulingViewModel(schedulerType, scheduledAssembly.orderProductId, serviceSchedule).let { mViewModel ->
                            matchingShipment.scheduledAssemblyDataModel = mViewModel
                            // The window text shown for the product is the view model's formatted
                            // start.
                            matchingShipment.scheduledAssemblyWindowText = mViewModel.scheduledWindowFormattedStart
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs on mainThread inside refreshAfterRemove's map; a null shipments list gives an empty
     * list rather than null.
     */
    fun storeScheduledDeliveries(response: WFResponse<*>) {
        val windowsResponse = response.response as DeliveryWindowsResponse
        scheduledDeliveryDataModels = windowsResponse.shipments.orEmpty().map {
            // Each window is wrapped with its own shipmentId and null as the third argument.
            BasketDeliveryWindowDataModel(DeliverySchedule(it, it.shipmentId, null))
        }
    }

    fun <T> Observable<T>.applySchedulers(): Observable<T> {
        return subscribeOn(networkThread)
            .observeOn(mainThread)
    }

    fun logWarning(action: String, error: Throwable) {
        // Example: ACTION_REMOVE_PRODUCT gives "Remove product failed".
        val message = "$action failed"
        // The error is wrapped with this class's tag and package name before it goes to the
        // warning log.
        val wrapError = NetworkErrorMapper.wrapError(
            TAG,
            PACKAGE_NAME,
            message,
            error
        )

        LogFrameworkStarter.logWarning(
            TAG,
            message,
            wrapError,
            null
        )
    }

    fun transactionIdValue(): String = trackingInfo.getTransactionId()

    companion object {
        private const val TAG = "ShipmentsRepository"

        // Null when the class has no package.
        private val PACKAGE_NAME = ShipmentsRepository2::class.java.`package`?.name

        // These labels only reach logWarning, as the prefix of the failure message.
        const val ACTION_DECREASE_PRODUCT_QUANTITY = "Decrease product quantity"
        const val ACTION_INCREASE_PRODUCT_QUANTITY = "Increase product quantity"
        const val ACTION_REMOVE_WARRANTY = "Remove warranty"
        const val ACTION_GET_SHIPMENTS = "Get shipments"
        const val ACTION_REMOVE_PRODUCT = "Remove product"
    }
}
