package com.eldaza.registry.settings.network

import com.eldaza.models.responses.graphql.BaseGraphQLResponse
import com.eldaza.models.responses.graphql.State
import com.eldaza.registry.network.response.Registry
import com.google.gson.annotations.SerializedName

/**
 * The registry details query's answer (RegistryDetailsQuery): the registry asked for, under registries.
 */
class RegistrySettingsDetailsGraphQLResponse : BaseGraphQLResponse() {

    @SerializedName("data")
    var data: Data? = null

    class Data {
        @SerializedName("me")
        var me: Me? = null

        @SerializedName("registry")
        var registryResults: RegistryResults? = null

        /** The same results, under the query's own field name. */
        val registry: RegistryResults?
            get() = registryResults
    }

    /** The customer's preferred destination, whose country's states the address forms offer. */
    class Me {
        @SerializedName("customer")
        var customer: Customer? = null
    }

    class Customer {
        @SerializedName("preferredDestination")
        var preferredDestination: PreferredDestination? = null
    }

    class PreferredDestination {
        @SerializedName("country")
        var country: Country? = null
    }

    class Country {
        @SerializedName("states")
        var states: List<State>? = null
    }

    class RegistryResults {
        @SerializedName("registries")
        var registries: List<Registry>? = null
    }
}
