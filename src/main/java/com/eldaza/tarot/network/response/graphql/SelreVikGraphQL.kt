package com.eldaza.tarot.network.response.graphql

import app.customer.model.HolidayList
import com.eldaza.models.responses.graphql.BaseGraphQLResponse
import d.k.g.t.b

/**
 * Defaults to null, so callers must handle a response without a data payload.
 */
class SelreVikGraphQL : BaseGraphQLResponse() {
    var data: Data? = null

    class Data {
        @b("selreVik")
        var selreVik: HolidayList? = null
    }
}
