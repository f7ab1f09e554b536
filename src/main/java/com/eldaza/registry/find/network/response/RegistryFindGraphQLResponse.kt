package com.eldaza.registry.find.network.response

import com.eldaza.models.responses.graphql.BaseGraphQLResponse
import com.eldaza.registry.network.response.Registry
import com.google.gson.annotations.SerializedName

/**
 * The registry search's answer: one page of the registries found by name (and event date), their
 * total count and the sort it was made with.
 */
class RegistryFindGraphQLResponse : BaseGraphQLResponse() {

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

        @SerializedName("totalCount")
        var registriesCount: Int = 0

        @SerializedName("sort")
        var sort: Int = 0
    }
}
