/*
 * Gson-mapped GraphQL response that exposes the selreVik field as a HolidayList inside a nullable
 * data wrapper.
 */
package com.eldaza.tarot.network.response.graphql

import app.customer.model.HolidayList
import com.eldaza.models.responses.graphql.BaseGraphQLResponse
import com.google.gson.annotations.SerializedName

class SelreVikGraphQL : BaseGraphQLResponse() {
    var data: Data? = null

    class Data {
        @SerializedName("selreVik")
        var selreVik: HolidayList? = null
    }
}
