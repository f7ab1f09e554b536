package com.eldaza.registry.network.response

import com.eldaza.models.responses.graphql.BaseGraphQLResponse
import com.google.gson.annotations.SerializedName

/**
 * The product lanes offered to a registry, as the product lanes query returns them.
 */
class RegistryProductLanesGraphQLResponse : BaseGraphQLResponse() {

    @SerializedName("data")
    var data: Data? = null

    class Data {
        @SerializedName("registry")
        var registry: RegistryData? = null
    }

    class RegistryData {
        @SerializedName("productLanes")
        var productLanes: RegistryProductLanes? = null
    }
}
