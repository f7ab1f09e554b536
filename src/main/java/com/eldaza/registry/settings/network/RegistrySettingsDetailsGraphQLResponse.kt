package com.eldaza.registry.settings.network

import com.eldaza.models.responses.graphql.BaseGraphQLResponse
import com.eldaza.registry.network.response.Registry
import com.google.gson.annotations.SerializedName

/**
 * The registry details query's answer (RegistryDetailsQuery): the registry asked for, under registries.
 */
class RegistrySettingsDetailsGraphQLResponse : BaseGraphQLResponse() {

    @SerializedName("data")
    var data: Data? = null

    class Data {
        @SerializedName("registry")
        var registryResults: RegistryResults? = null

        /** The same results, under the query's own field name. */
        val registry: RegistryResults?
            get() = registryResults
    }

    class RegistryResults {
        @SerializedName("registries")
        var registries: List<Registry>? = null
    }
}
