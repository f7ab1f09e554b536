/*
 * Loads the current customer's orders, each item's current status, its customer actions and the
 * status facet values through persisted GraphQL requests, then passes the results to a bound view.
 * Each fetch wraps a query in a PersistedQueryRequest with a fixed hash and the page transaction
 * id. It fails on GraphQL errors, subscribes on subscribeOn and delivers on observeOn. The
 * fire-and-forget fetches keep their subscriptions in one CompositeDisposable that clear()
 * releases. fetchOrders instead returns a Single for the caller to subscribe to. bindView must run
 * first, because the success paths and handleError3 call the view.
 */
package app.myorders.mvp

import app.di.ServiceLocator
import app.errors.network.NetworkErrorMapper
import app.graphql.base.failOnErrors as failOnErrors2
import app.graphql.input.PersistedQueryRequest
import app.lists.rename.logErrorWrapper as sendError2
import app.mvp.ViperView
import app.order.query.CurrentStatusQuery
import app.order.query.OrderItemCustomerActionsQuery
import app.order.query.SearchOrderItemFacetFieldsQuery
import app.order.query.SearchOrdersQuery
import app.orders.model.ItemDataModel
import com.eldaza.errors.wrapped.UnexpectedException
import com.eldaza.models.responses.WFResponse
import com.eldaza.myaccount.common.network.response.Order
import com.eldaza.myaccount.core.myorders.network.MyOrdersRequests
import com.eldaza.myaccount.core.myorders.network.response.MyOrdersResponse
import com.eldaza.myaccount.core.myorders.network.response.OrderItemByFacetResponse
import io.reactivex.Maybe
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import logging.frontend.LogFrameworkStarter
import retrofit2.HttpException
import scribe.page.TrackablePage
import java.io.IOException
import java.util.Collections.singletonList
import java.util.Collections.singletonMap

class MyOrdersRepository(
    requestsFactory: ServiceLocator,
    private val tracker: MyOrdersTracking,
    private val observeOn: Scheduler,
    private val subscribeOn: Scheduler,
    private val scribeTracker: TrackablePage
) : MyOrdersScreen {
    /**
     * Assigned by bindView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var interactor: MyOrdersView
    /**
     * Each extractOrders or extractOrdersSingle call overwrites this with totalCount, or with 0
     * when any link down to searchOrders is null.
     */
    var totalNumberOfOrders: Int = 0
    /**
     * requestsFactory is used only here, so it is not kept.
     */
    private val requests: MyOrdersRequests = requestsFactory.getService(MyOrdersRequests::class.java)
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    override fun bindView(viperView: MyOrdersView) {
        interactor = viperView as MyOrdersView
    }

    /**
     * The item's productId keys the query, and CurrentStatusConsumer is built for this
     * itemDataModel, so the status is delivered for that item.
     */
    fun fetchCurrentStatus3(itemDataModel: ItemDataModel) {
        requests
            .fetchOrderItemCurrentStatus(
                PersistedQueryRequest(CurrentStatusQuery(itemDataModel.productId)),
                "880936b599c65c4a6a7ac25d31faba5a",
                scribeTracker.transactionId
            )
            .failOnErrors2()
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
            .failOnErrors2()
            .subscribe(CurrentStatusConsumer(itemDataModel), MyOrdersCurrentStatusErrorHandler(this))
            .addTo(compositeDisposable)
    }

    /**
     * CustomerActionsMapper runs upstream of observeOn, so the mapping does not happen on the
     * observeOn scheduler.
     */
    fun fetchCustomerActions2(itemDataModel: ItemDataModel) {
        requests
            .fetchCustomerActions(
                PersistedQueryRequest(OrderItemCustomerActionsQuery(itemDataModel.productId, null, null)),
                "bcfddeac45ebed7b6a45c9e8cbf61f71",
                scribeTracker.transactionId
            )
            .failOnErrors2()
            .map(CustomerActionsMapper())
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
            .subscribe(OrderItemConsumer(itemDataModel), MyOrdersCustomerActionsErrorHandler(this))
            .addTo(compositeDisposable)
    }

    /**
     * Results go to onOrdersFetched and also update totalNumberOfOrders; offset is sent as text,
     * so 6 becomes "6".
     */
    fun fetchData(offset: Int, cursor: String?, selectedFilterOptions: List<Map<String, String>>) {
        val searchOrdersQuery = SearchOrdersQuery(
            cursor,
            NUM_OF_ORDERS,
            offset.toString(),
            buildFilterMap(selectedFilterOptions),
            SORT_ORDER,
            ORDER_ITEMS_LIMIT
        )

        requests.fetchMyOrders(
                PersistedQueryRequest(searchOrdersQuery),
                "ea809e0ea14c35835a1654bb1c164e2d",
                scribeTracker.transactionId
            )
            .failOnErrors2()
            // A response without orders completes empty, so it changes nothing.
            .flatMapMaybe { x -> Maybe.fromCallable<List<Order>> { this@MyOrdersRepository.extractOrders(x) } }
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
            .subscribe(Consumer<List<Order>> { x -> this@MyOrdersRepository.onOrdersFetched(x) }, MyOrdersDataErrorHandler(this))
            .addTo(compositeDisposable)
    }

    /**
     * Unlike fetchData, this sorts only by completeDate, and nothing is added to
     * compositeDisposable, so the caller owns disposal. single(emptyList()) emits an empty list
     * when the stream completes with no item, and it errors if more than one item arrives.
     */
    fun fetchOrders(offset: Int, cursor: String?, selectedFilterOptions: List<Map<String, String>>): Single<List<Order>> {
        val searchOrdersQuery = SearchOrdersQuery(
            cursor,
            NUM_OF_ORDERS,
            offset.toString(),
            buildFilterMap(selectedFilterOptions),
            singletonList(SortOrder("completeDate", "DESC")),
            ORDER_ITEMS_LIMIT
        )

        return requests
            .fetchMyOrders(
                PersistedQueryRequest(searchOrdersQuery),
                "ea809e0ea14c35835a1654bb1c164e2d",
                scribeTracker.transactionId
            )
            .failOnErrors2()
            .map<List<Order>> { x -> extractOrdersSingle(x) }
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
            .single(emptyList())
    }

    /**
     * Requests the facet values of myOrdersStatus, the same text as FACET_FIELD, for order items
     * that match searchTerm.
     */
    fun fetchFacetFields2(searchTerm: String?) {
        requests
            .fetchOrderItemByFacet(
                PersistedQueryRequest(SearchOrderItemFacetFieldsQuery(searchTerm, singletonList("myOrdersStatus"))),
                "5198fd31a91fc2f74ec8e8c0c5143c90",
                scribeTracker.transactionId
            )
            .failOnErrors2()
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
            .subscribe(Consumer<WFResponse<*>> { x -> handleFacetFieldsResponse(x) }, MyOrdersFacetErrorHandler(this))
            .addTo(compositeDisposable)
    }

    /**
     * An empty selection yields BASE_FILTER alone. Otherwise the result is a single "OR" entry
     * that maps to the selected option maps.
     */
    fun buildFilterMap(selectedOptions: List<Map<String, *>>): Map<String, *> {
        return if (selectedOptions.isEmpty()) {
            BASE_FILTER

        } else {
            val filterList: MutableList<Map<String, *>> = selectedOptions.toMutableList()
            filterList.add(singletonMap("AND", singletonList(BASE_FILTER)))
            singletonMap("OR", selectedOptions)
        }
    }

    /**
     * clear() rather than dispose(): running requests are cancelled, but the container stays open,
     * so later fetches can still add to it.
     */
    fun clear() {
        compositeDisposable.clear()
    }

    /**
     * Edges with a null node are dropped, and null is returned when the connection or its edges
     * are missing. The cast throws if the response is not a MyOrdersResponse.
     */
    internal fun extractOrders(orders: WFResponse<*>): List<Order>? {
        val searchOrders = (orders.response as MyOrdersResponse).data?.me?.customer?.searchOrders
        totalNumberOfOrders = searchOrders?.totalCount ?: 0
        return searchOrders?.edges?.mapNotNull { it.node }
    }

    /**
     * Same steps as extractOrders; fetchOrders maps through this one.
     */
    fun extractOrdersSingle(orders: WFResponse<*>): List<Order>? {
        val searchOrders = (orders.response as MyOrdersResponse).data?.me?.customer?.searchOrders
        totalNumberOfOrders = searchOrders?.totalCount ?: 0
        return searchOrders?.edges?.mapNotNull { it.node }
    }

    /**
     * Success is tracked even when the connection is null and nothing is shown.
     */
    fun handleFacetFieldsResponse(response: WFResponse<*>) {
        val connection = (response.response as OrderItemByFacetResponse).data?.me?.customer?.searchOrderItems
        if (connection != null) {
            interactor.showSearchResults(connection)
        }
        tracker.trackSuccess()
    }

    /**
     * A null list shows nothing and tracks nothing.
     */
    fun onOrdersFetched(orderList: List<Order>?) {
        if (orderList != null) {
            interactor.showOrders(orderList)
            tracker.trackSuccess()
        }
    }

    /**
     * The view state depends on the failure type: an IOException reports the network as
     * unavailable, and any other error shows the empty state. The log message is reason plus a
     * suffix, so "Orders" gives "Orders HTTP Error", and a null reason gives "null HTTP Error".
     */
    fun handleError3(e: Throwable, reason: String?) {
        if (e is HttpException) {
            interactor.showEmptyState()
            val message = reason + " HTTP Error"
            val wrapper = NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, message, e)
            LogFrameworkStarter.sendError2(TAG, message, wrapper)
        } else if (e is IOException) {
            interactor.onNetworkUnavailable()
            val message = reason + " Connection Error"
            val wrapper = NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, message, e)
            LogFrameworkStarter.sendError2(TAG, message, wrapper)
        } else {
            interactor.showEmptyState()
            val message = reason + " Error"
            val wrapper = UnexpectedException(TAG, message, e)
            LogFrameworkStarter.sendError2(TAG, message, wrapper)
        }
    }

    /**
     * Logs the same messages as handleError3 but never reads interactor, so it works before
     * bindView.
     */
    fun handleErrorWithoutDialog2(e: Throwable, reason: String?) {
        if (e is HttpException) {
            val message = reason + " HTTP Error"
            val wrapper = NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, message, e)
            LogFrameworkStarter.sendError2(TAG, message, wrapper)
        } else if (e is IOException) {
            val message = reason + " Connection Error"
            val wrapper = NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, message, e)
            LogFrameworkStarter.sendError2(TAG, message, wrapper)
        } else {
            val message = reason + " Error"
            val wrapper = NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, message, e)
            LogFrameworkStarter.sendError2(TAG, message, wrapper)
        }
    }

    /**
     * As a data class, two instances are equal only when field and direction both match.
     */
    data class SortOrder(private var field: String, private var direction: String)


    companion object {
        /**
         * Page size sent by both order fetches.
         */
        private const val NUM_OF_ORDERS = 3
        private const val ORDER_ITEMS_LIMIT = 99
        const val FACET_FIELD = "myOrdersStatus"
        private val TAG: String = MyOrdersRepository::class.java.simpleName
        private val PACKAGE_NAME: String? = MyOrdersRepository::class.java.`package`?.name
        private const val OPERATOR_NOT_EQUAL = "notEqual"
        /**
         * A three-entry condition asking for myOrdersStatus notEqual isReplaced.
         */
        private val BASE_FILTER: Map<String, String> = singletonMap(
            "field", "myOrdersStatus"
        ).plus(singletonMap("value", "isReplaced")).plus(
            singletonMap("operator", "notEqual")
        )
        /**
         * Orders that share a completeDate are ordered by orderItemId, both descending; only
         * fetchData uses this.
         */
        private val SORT_ORDER: List<SortOrder> = listOf(
            SortOrder("completeDate", "DESC"),
            SortOrder("orderItemId", "DESC")
        )
        private const val FIELD_COMPLETE_DATE = "completeDate"
        private const val DIRECTION_DESC = "DESC"
        private const val FIELD_ORDER_ITEM_ID = "orderItemId"
    }
}
