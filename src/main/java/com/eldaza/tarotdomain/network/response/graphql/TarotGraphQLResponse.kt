package com.eldaza.tarotdomain.network.response.graphql

import com.eldaza.models.responses.graphql.BaseGraphQLResponse
import com.google.gson.annotations.SerializedName
import homepage.models.CardsResponse

/**
 * The homepage cards query's response: data.homepage.homepageCardsConnection holds the page of
 * cards (HomepageCardsQuery asks for cards, nextCardIndex and totalCount there).
 */
class TarotGraphQLResponse : BaseGraphQLResponse() {
    @SerializedName("data")
    var data: Data? = null

    class Data {
        @SerializedName("homepage")
        var homepage: Homepage? = null
    }

    class Homepage {
        @SerializedName("homepageCardsConnection")
        var homepageCardsConnection: CardsResponse? = null
    }
}
