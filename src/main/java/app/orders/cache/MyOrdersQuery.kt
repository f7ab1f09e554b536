/*
 * Builds a search-orders request and flattens the customer's matching orders from the response
 * into a plain list. The request asks for up to three orders, newest completeDate first, with up
 * to 99 items each, filtered by BASE_FILTER.
 */
package app.orders.cache

import app.graphql.input.PersistedQueryRequest as GraphQLRequest
import app.order.query.SearchOrdersQuery
import com.eldaza.myaccount.common.network.response.Order
import com.eldaza.myaccount.core.myorders.cache.FetchMyOrdersRequests
import io.reactivex.Single

class MyOrdersQuery {
    /**
     * This must be assigned before fetchOrders runs, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var requests: FetchMyOrdersRequests
    @SuppressWarnings("LongParameterList")
    fun fetchOrders(
        numOfOrders: Int,
        queryText: String? = null,
        selectedFilterOptions: List<Map<String, String>> = emptyList(),
        transactionId: String
    ): Single<List<Order>> {
        // numOfOrders goes into offset, not limit. Passing 6 sends offset "6" with the fixed limit
        // of 3.
        return requests.fetchMyOrders(
            GraphQLRequest(
                SearchOrdersQuery(
                    query = null,
                    limit = NUM_OF_ORDERS,
                    offset = numOfOrders.toString(),
                    filter = BASE_FILTER,
                    orderBy = listOf(SortOrder(FIELD, DIRECTION)),
                    orderItemsLimit = ORDER_ITEMS_LIMIT
                )
            ),
            "ea809e0ea14c35835a1654bb1c164e2d",
            transactionId
        )
            .map<List<Order>> { response ->
                val searchOrders = response.response.data?.me?.customer?.searchOrders
                // Edges with a null node are dropped, and a null anywhere along the response path
                // gives an empty list. The trailing single(emptyList()) emits an empty list when
                // the source ends without a response.
                searchOrders?.edges?.mapNotNull { it.node } ?: emptyList()
            }
            .single(emptyList())
    }

    data class SortOrder(val field: String, val direction: String)

    companion object {
        private const val NUM_OF_ORDERS = 3
        private const val FIELD = "completeDate"
        private const val DIRECTION = "DESC"
        private const val OPERATOR_NOT_EQUAL = "notEqual"
        const val FACET_FIELD = "myOrdersStatus"

        // has order "item status isReplaced != true"
        private val BASE_FILTER = mapOf<String, String>(
            "field" to FACET_FIELD,
            "value" to "isReplaced",
            "operator" to OPERATOR_NOT_EQUAL
        )
        private const val ORDER_ITEMS_LIMIT = 99
    }
}
