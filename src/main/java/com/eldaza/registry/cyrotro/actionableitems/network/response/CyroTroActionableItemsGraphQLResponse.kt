package com.eldaza.registry.cyrotro.actionableitems.network.response

import com.eldaza.models.responses.graphql.BaseGraphQLResponse
import com.google.gson.annotations.SerializedName
import d.a.registry.items.model.RegistryCyroTroItem

/**
 * The gift tracker's answer (CyroTroDetailsQuery) as the waiting-for-you tab reads it: the registry's gifts
 * (registryDomain.registryCyroTro.itemsConnection.cyroTroItems) and its flags (registryConnection.registries).
 */
class CyroTroActionableItemsGraphQLResponse : BaseGraphQLResponse() {

    @SerializedName("data")
    var viewer: Viewer? = null
        private set

    class Viewer {
        @SerializedName("registryDomain")
        var cyroTro: CyroTro? = null
            private set

        @SerializedName("registryConnection")
        var registries: Registries? = null
            private set
    }

    class CyroTro {
        @SerializedName("registryCyroTro")
        var byRegistrants: ByRegistrants? = null
            private set
    }

    class ByRegistrants {
        @SerializedName("itemsConnection")
        var data: Items? = null
            private set
    }

    class Items {
        @SerializedName("cyroTroItems")
        var nodes: List<RegistryCyroTroItem>? = null
            private set
    }

    class Registries {
        @SerializedName("registries")
        var nodes: List<Registry>? = null
            private set
    }

    class Registry {
        @SerializedName("isControlledShippingEnabled")
        private var controlledShippingEnabled: Boolean = false

        fun isControlledShippingEnabled(): Boolean = controlledShippingEnabled
    }
}
