package com.eldaza.registry.find.network.response

import com.eldaza.models.responses.graphql.BaseGraphQLResponse
import com.eldaza.registry.network.response.Registry
import com.google.gson.annotations.SerializedName

/**
 * One registry looked up by its id for its guest view: the registries of the connection carry
 * their url slug.
 */
class RegistryGuestGraphQLResponse : BaseGraphQLResponse() {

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
        var registries: List<Registry> = emptyList()
    }
}
