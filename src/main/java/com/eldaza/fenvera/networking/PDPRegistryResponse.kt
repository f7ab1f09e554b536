package com.eldaza.fenvera.networking

import com.eldaza.models.responses.graphql.BaseGraphQLResponse
import com.eldaza.registry.network.response.Registry
import com.google.gson.annotations.SerializedName
import d.a.registry.items.model.RegistryItem

/**
 * Response of the PDP registry query: the creator's registries (aliased registryConnection) and
 * the registry items already added for the product's sku (registryDomain.addedItemsFromSkus).
 * Every level is nullable, so a missing node leaves everything below it null.
 */
class PDPRegistryResponse : BaseGraphQLResponse() {
    @SerializedName("data")
    var data: Data? = null

    class Data {
        @SerializedName("registryConnection")
        var registriesResult: RegistriesResult? = null

        @SerializedName("registryDomain")
        var itemsResult: ItemsResult? = null
    }

    class RegistriesResult {
        @SerializedName("registries")
        var registries: List<Registry>? = null
    }

    class ItemsResult {
        @SerializedName("addedItemsFromSkus")
        var items: ArrayList<RegistryItem>? = null
    }
}
