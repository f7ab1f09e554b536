/*
 * Gson shape for a GraphQL reply nested as data.me.customer. Here customer is parsed directly as
 * an OrdersSearchResult rather than through a local wrapper class.
 */
package com.eldaza.myaccount.contactus.quickservice.selectproduct.network.response

import com.eldaza.models.responses.graphql.BaseGraphQLResponse
import contactus.phoneflow.orders.OrdersSearchResult
import com.google.gson.annotations.SerializedName

class CustomerOrderProductsResponse(
    @SerializedName("data") val data: Data
) : BaseGraphQLResponse() {

    class Data(
        @SerializedName("me") val me: Me
    )

    class Me(
        @SerializedName("customer") val customer: OrdersSearchResult
    )
}
