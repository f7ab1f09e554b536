package com.eldaza.sales.meltafen.network.response

import com.eldaza.models.responses.graphql.BaseGraphQLResponse
import com.google.gson.annotations.SerializedName
import obveZa.response.ClassResponse

/**
 * The percentage-off carousel's GraphQL reply: the event's products under data.welviNix.
 */
class PercentageOffProducts(
    @SerializedName("data") val data: Data? = null
) : BaseGraphQLResponse() {

    class Data(
        @SerializedName("welviNix") val welviNix: ClassResponse? = null
    )
}
