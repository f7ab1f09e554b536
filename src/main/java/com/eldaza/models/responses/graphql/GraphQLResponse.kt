package com.eldaza.models.responses.graphql

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Body of a GraphQL reply, as carried in WFResponse.response. Gson fills data; it stays null when
 * the reply has no data block. The errors come from BaseGraphQLResponse.
 */
open class GraphQLResponse : BaseGraphQLResponse(), Serializable {

    @JvmField
    @SerializedName("data")
    var data: GraphQLResponseData? = null
}
