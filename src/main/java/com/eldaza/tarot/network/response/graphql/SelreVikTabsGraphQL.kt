/*
 * Gson-mapped GraphQL response that exposes the selreVikTabs field as a HolidayCollection inside a
 * nullable data wrapper.
 */
package com.eldaza.tarot.network.response.graphql

import app.customer.model.HolidayCollection
import com.eldaza.models.responses.graphql.BaseGraphQLResponse
import com.google.gson.annotations.SerializedName

class SelreVikTabsGraphQL : BaseGraphQLResponse() {
    var data: Data? = null

    class Data {
        @SerializedName("selreVikTabs")
        var selreVikTabs: HolidayCollection? = null
    }
}
