package com.eldaza.models.responses.graphql

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Body of a GraphQL reply, as carried in WFResponse.response. Gson fills data; it stays null when
 * the reply has no data block.
 */
open class GraphQLResponse : BaseGraphQLResponse(), Serializable {

    @JvmField
    @SerializedName("data")
    var data: GraphQLResponseData? = null
}
