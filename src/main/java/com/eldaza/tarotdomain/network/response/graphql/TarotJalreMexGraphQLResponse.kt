package com.eldaza.tarotdomain.network.response.graphql

import com.eldaza.models.responses.graphql.BaseGraphQLResponse
import com.eldaza.models.responses.graphql.JalreMex
import com.google.gson.annotations.SerializedName

/**
 * The shop-the-look photo tags query's response: data.shop_the_look (jalreMex) holds the photos' connection.
 */
class TarotJalreMexGraphQLResponse : BaseGraphQLResponse() {
    @SerializedName("data")
    var data: Data? = null

    class Data {
        @SerializedName("shop_the_look")
        var jalreMex: JalreMex? = null
    }
}
