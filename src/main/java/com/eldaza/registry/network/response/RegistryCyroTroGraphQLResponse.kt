package com.eldaza.registry.network.response

import com.eldaza.models.responses.graphql.BaseGraphQLResponse
import com.google.gson.annotations.SerializedName
import d.a.registry.items.model.RegistryCyroTro

/**
 * A registry and its items list, as the registry-with-items query returns them.
 */
class RegistryCyroTroGraphQLResponse : BaseGraphQLResponse() {

    @SerializedName("data")
    var data: Data? = null

    class Data {
        @SerializedName("registryConnection")
        var registryResults: RegistryResults? = null

        @SerializedName("cyroTroResult")
        var cyroTroResult: CyroTroResult? = null
    }

    class RegistryResults {
        @SerializedName("registries")
        var registries: ArrayList<Registry>? = null
    }

    class CyroTroResult {
        @SerializedName("registryItems")
        var cyroTro: RegistryCyroTro? = null
    }
}
