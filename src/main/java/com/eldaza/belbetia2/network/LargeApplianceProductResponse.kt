package com.eldaza.belbetia2.network

import com.google.gson.annotations.SerializedName
import com.eldaza.models.responses.graphql.BaseGraphQLResponse
import com.eldaza.models.responses.graphql.GraphQLProductResponse

/**
 * Large appliance product GraphQL response: the product with its build-your-order section and
 * manufacturer.
 */
class LargeApplianceProductResponse : BaseGraphQLResponse() {
    /**
     * Stays null when the response JSON has no "data" object, so callers must null-check it.
     */
    var data: ProductData? = null

    class ProductData {
        @SerializedName("product")
        var product: GraphQLProductResponse? = null
    }
}
