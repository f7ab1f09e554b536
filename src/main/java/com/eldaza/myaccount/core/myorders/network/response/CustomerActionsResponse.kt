/*
 * Gson model for the customer-actions GraphQL reply, mapping data.me.customer.orderItem onto
 * nested classes. Every level is nullable and stays null when its key is absent, so readers must
 * check each step.
 */
package com.eldaza.myaccount.core.myorders.network.response

import com.google.gson.annotations.SerializedName
import com.eldaza.models.responses.graphql.BaseGraphQLResponse
import com.eldaza.myaccount.common.network.response.OrderItem

class CustomerActionsResponse : BaseGraphQLResponse() {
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
        @SerializedName("orderItem")
        val orderItem: OrderItem? = null
    }
}
