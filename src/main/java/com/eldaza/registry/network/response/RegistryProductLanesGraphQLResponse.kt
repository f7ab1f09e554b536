package com.eldaza.registry.network.response

import com.eldaza.models.responses.graphql.BaseGraphQLResponse
import com.google.gson.annotations.SerializedName

/**
 * The product lanes offered to a registry, as the manage page's product lanes query returns them (under
 * "registryDomain", as its text asks).
 */
class RegistryProductLanesGraphQLResponse : BaseGraphQLResponse() {

    @SerializedName("data")
    var data: Data? = null

    class Data {
        @SerializedName("registryDomain")
        var registry: RegistryData? = null
    }

    class RegistryData {
        @SerializedName("registryProductLanes")
        var productLanes: RegistryProductLanes? = null
    }
}
