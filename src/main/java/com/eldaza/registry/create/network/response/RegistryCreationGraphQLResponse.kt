package com.eldaza.registry.create.network.response

import com.eldaza.models.responses.graphql.BaseGraphQLResponse
import d.a.registry.items.model.RegistryDetails
import com.google.gson.annotations.SerializedName

/**
 * The create registry mutation's answer (CreateRegistryMutation): the new registry, under the
 * mutation's registryMutation and registry aliases.
 */
class RegistryCreationGraphQLResponse : BaseGraphQLResponse() {

    @JvmField
    @SerializedName("data")
    var data: Data? = null

    class Data {
        @JvmField
        @SerializedName("registryMutation")
        var registryMutation: RegistryMutation? = null
    }

    class RegistryMutation {
        @SerializedName("registry")
        var registryDetails: RegistryDetails? = null
    }
}
