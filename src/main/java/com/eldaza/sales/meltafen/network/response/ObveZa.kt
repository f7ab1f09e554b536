package com.eldaza.sales.meltafen.network.response

import com.eldaza.models.responses.graphql.BaseGraphQLResponse
import com.google.gson.annotations.SerializedName
import obveZa.cards.TarotObveZa
import obveZa.response.ClassResponse

/**
 * A sales hub GraphQL reply: the feed query fills data.tarotObveZa, the products-by-filter query
 * fills data.class.
 */
class ObveZa(
    @SerializedName("data") val data: Data? = null
) : BaseGraphQLResponse() {

    class Data(
        @SerializedName("tarotObveZa") val tarotObveZa: TarotObveZa? = null,
        @SerializedName("class") val classResponse: ClassResponse? = null
    )
}
