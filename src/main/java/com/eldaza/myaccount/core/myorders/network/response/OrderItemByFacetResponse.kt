/*
 * Gson model for the order-items-by-facet GraphQL reply: data.me.customer.searchOrderItems, a
 * SearchConnection of OrderItem. Each nested level is nullable and stays null when its key is
 * absent.
 */
package com.eldaza.myaccount.core.myorders.network.response

import com.google.gson.annotations.SerializedName
import com.eldaza.models.responses.graphql.BaseGraphQLResponse
import com.eldaza.models.responses.graphql.SearchConnection
import com.eldaza.myaccount.common.network.response.OrderItem

class OrderItemByFacetResponse : BaseGraphQLResponse() {

    @SerializedName("data")
    val data: Data? = null

    class Data {
        @SerializedName("me")
        val me: Me? = null
    }

    class Me {
        @SerializedName("customer")
        val customer: Customer? = null
    }

    class Customer {
        /**
         * Uses the searchOrderItems key, not searchOrders as in MyOrdersResponse.
         */
        @SerializedName("searchOrderItems")
        val searchOrderItems: SearchConnection<OrderItem>? = null
    }
}
