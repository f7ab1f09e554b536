/*
 * Gson shape for a GraphQL reply nested as data.me.customer.orderItem.currentStatus. The nested
 * OrderItem is declared inside this class and holds only the status, separate from any other class
 * of that name.
 */
package com.eldaza.myaccount.contactus.quickservice.selectproduct.network.response

import com.eldaza.models.responses.graphql.BaseGraphQLResponse
import com.eldaza.myaccount.common.network.response.CurrentStatus
import com.google.gson.annotations.SerializedName

class OrderItemCurrentStatusResponse(
    @SerializedName("data") val data: Data
) : BaseGraphQLResponse() {

    class Data(
        @SerializedName("me") val me: Me
    )

    class Me(
        @SerializedName("customer") val customer: Customer
    )

    class Customer(
        @SerializedName("orderItem") val orderItem: OrderItem
    )

    class OrderItem(
        @SerializedName("currentStatus") val currentStatus: CurrentStatus
    )
}
