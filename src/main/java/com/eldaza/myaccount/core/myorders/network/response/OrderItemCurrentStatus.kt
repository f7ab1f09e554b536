/*
 * Gson model for one order item's status reply, following
 * data.me.customer.orderItem.currentStatus. Each level is nullable, so a missing key anywhere
 * leaves currentStatus unreachable.
 */
package com.eldaza.myaccount.core.myorders.network.response

import com.google.gson.annotations.SerializedName
import com.eldaza.models.responses.graphql.BaseGraphQLResponse
import com.eldaza.myaccount.common.network.response.CurrentStatus

class OrderItemCurrentStatus : BaseGraphQLResponse() {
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
        val orderItem: OrderItem2? = null
    }

    /**
     * Holds only currentStatus, unlike the OrderItem type that the customer-actions reply parses
     * into.
     */
    class OrderItem2 {
        @SerializedName("currentStatus")
        val currentStatus: CurrentStatus? = null
    }
}
