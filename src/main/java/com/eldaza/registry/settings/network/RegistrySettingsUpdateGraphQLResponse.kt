package com.eldaza.registry.settings.network

import com.eldaza.models.responses.graphql.BaseGraphQLResponse
import com.eldaza.registry.network.response.Registry
import com.google.gson.annotations.SerializedName

/**
 * The registry settings mutation's answer (RegistrySettingsMutation): the registry as updated, under
 * customer { registry { update } } as the mutation asks; the update's payload reads the same registry.
 */
class RegistrySettingsUpdateGraphQLResponse : BaseGraphQLResponse() {

    @SerializedName("data")
    var data: Data? = null

    class Data {
        @SerializedName("customer")
        var customer: Customer? = null

        val updateRegistry: UpdateRegistry?
            get() = customer?.registry
    }

    class Customer {
        @SerializedName("registry")
        var registry: UpdateRegistry? = null
    }

    class UpdateRegistry {
        @SerializedName("update")
        var update: Registry? = null

        val payload: Payload?
            get() = update?.let { Payload(it) }
    }

    class Payload(val registry: Registry?)
}
