package com.eldaza.registry.cyrotro.shipnow.network.response

import com.eldaza.models.responses.graphql.BaseGraphQLResponse
import com.google.gson.annotations.SerializedName
import d.a.registry.items.model.RegistryCyroTroItem

/**
 * The gift tracker's answer (CyroTroDetailsQuery) as ship-now reads it: the registry's gifts
 * (registryDomain.registryCyroTro.itemsConnection.cyroTroItems) and its flags (registryConnection.registries).
 */
class CyroTroShipNowGraphQLResponse : BaseGraphQLResponse() {

    @SerializedName("data")

    var data: Data? = null

    class Data {
        @SerializedName("registryDomain")
        var registryDomain: RegistryDomain? = null
        @SerializedName("registryConnection")
        var registryConnection: RegistryConnection? = null
    }

    class RegistryDomain {
        @SerializedName("registryCyroTro")
        var registry: Registry? = null
    }

    class Registry {
        @SerializedName("itemsConnection")
        var cyroTro: CyroTro? = null
    }

    class CyroTro {
        @SerializedName("cyroTroItems")
        var items: List<RegistryCyroTroItem>? = null
    }

    class RegistryConnection {
        @SerializedName("registries")
        var registries: List<RegistryFlags>? = null
    }

    class RegistryFlags {
        @SerializedName("isControlledShippingEnabled")
        var isControlledShippingEnabled: Boolean = false
    }
}
