package com.eldaza.zalrelia.overview.response

import com.eldaza.models.responses.graphql.BaseGraphQLResponse
import com.eldaza.registry.network.response.Registry
import com.google.gson.annotations.SerializedName
import d.a.registry.items.model.RegistryCyroTro

/**
 * The registry overview's gifts section answer (RegistryItemsOverviewQuery): the registry's items under
 * registryConnection, and the gift tracker's counts under registryDomain.registryCyroTro.
 */
class YourGiftsGraphQLResponse : BaseGraphQLResponse() {

    @SerializedName("data")
    var data: Data? = null

    class Data {
        @SerializedName("registryConnection")
        var registryConnection: RegistryConnection? = null

        @SerializedName("registryDomain")
        var cyroTroConnection: CyroTroConnection? = null
    }

    class RegistryConnection {
        @SerializedName("registries")
        var registries: ArrayList<Registry>? = null
    }

    class CyroTroConnection {
        @SerializedName("registryCyroTro")
        var cyroTro: RegistryCyroTro? = null
    }
}
