/*
 * Gson shape for a GraphQL reply nested as data.me.customer.searchOrderItems, ending in a
 * SearchConnection of the common OrderItem type. Each nested class holds exactly one level of that
 * path.
 */
package com.eldaza.myaccount.contactus.quickservice.selectproduct.network.response

import com.eldaza.models.responses.graphql.BaseGraphQLResponse
import com.eldaza.models.responses.graphql.SearchConnection
import com.eldaza.myaccount.common.network.response.OrderItem
import com.google.gson.annotations.SerializedName

class AdditionalCustomerOrderProductsResponse(
    @SerializedName("data") val data: Data
) : BaseGraphQLResponse() {

    class Data(
        @SerializedName("me") val me: Me
    )

    class Me(
        @SerializedName("customer") val customer: Customer
    )

    class Customer(
        @SerializedName("searchOrderItems") val searchOrderItems: SearchConnection<OrderItem>
    )
}
