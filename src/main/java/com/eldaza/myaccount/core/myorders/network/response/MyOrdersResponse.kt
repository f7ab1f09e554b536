/*
 * Gson model for the orders GraphQL reply: data.me.customer.searchOrders, a SearchConnection of
 * Order. Every level is nullable, so a missing key at any depth leaves that level and everything
 * below it null.
 */
package com.eldaza.myaccount.core.myorders.network.response

import com.google.gson.annotations.SerializedName
import com.eldaza.models.responses.graphql.BaseGraphQLResponse
import com.eldaza.models.responses.graphql.SearchConnection
import com.eldaza.myaccount.common.network.response.Order

class MyOrdersResponse : BaseGraphQLResponse() {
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
         * The key must match the searchOrders field name in the query result, or this stays null.
         */
        @SerializedName("searchOrders")
        val searchOrders: SearchConnection<Order>? = null
    }
}
