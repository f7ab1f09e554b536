package com.eldaza.registry.network.response

import com.eldaza.models.responses.graphql.BaseGraphQLResponse
import com.google.gson.annotations.SerializedName

/**
 * The registries of the signed-in customer, as the registry query returns them.
 */
class RegistryGraphQLResponse : BaseGraphQLResponse() {

    @JvmField
    @SerializedName("data")
    var data: Data? = null

    class Data {
        @JvmField
        @SerializedName("registryConnection")
        var registryConnection: RegistryConnection? = null
    }

    class RegistryConnection {
        @SerializedName("registries")
        var registries: ArrayList<Registry>? = null

        @SerializedName("nodes")
        var nodes: ArrayList<Registry>? = null
    }
}
