package com.eldaza.registry.network.response

import com.eldaza.models.responses.graphql.BaseGraphQLResponse
import com.eldaza.registry.cyrotro.allitems.network.response.CyroTroAllItemsGraphQLResponse
import com.google.gson.annotations.SerializedName
import d.a.registry.items.model.RegistryCyroTro

/**
 * A registry and its gift tracker (the registry domain's registryCyroTro), as the gift tracker queries return them.
 */
class RegistryCyroTroGraphQLResponse : BaseGraphQLResponse() {

    @SerializedName("data")
    var data: Data? = null

    class Data {
        @SerializedName("registryConnection")
        var registryResults: RegistryResults? = null

        @SerializedName("registryDomain")
        var cyroTroResult: CyroTroResult? = null

        /** The signed-in customer's gift card balance, which the query asks under me.customer. */
        @SerializedName("me")
        var me: CyroTroAllItemsGraphQLResponse.Me? = null
    }

    class RegistryResults {
        @SerializedName("registries")
        var registries: ArrayList<Registry>? = null
    }

    class CyroTroResult {
        @SerializedName("registryCyroTro")
        var cyroTro: RegistryCyroTro? = null
    }
}
