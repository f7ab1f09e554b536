/*
 * Gson-mapped GraphQL response that exposes the purchase field as a CustomerHolder inside a
 * nullable data wrapper.
 */
package com.eldaza.tarot.network.response.graphql

import app.customer.model.CustomerHolder
import com.eldaza.models.responses.graphql.BaseGraphQLResponse
import com.google.gson.annotations.SerializedName

class HomepageItemsInCartGraphQLResponse : BaseGraphQLResponse() {
    var data: Data? = null

    class Data {
        @SerializedName("purchase")
        var purchase: CustomerHolder? = null
    }
}
