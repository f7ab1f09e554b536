package com.eldaza.registry.browse.landing.network.response

import com.eldaza.models.responses.graphql.BaseGraphQLResponse
import com.eldaza.registry.network.response.ItemList
import com.google.gson.annotations.SerializedName

/**
 * The customer's registries as the browse landing's registry query (AllRegistriesQuery) returns
 * them: each registry's id and the id of its item list.
 */
class RegistryIdGraphQLResponse : BaseGraphQLResponse() {

    @JvmField
    @SerializedName("data")
    var data: Data? = null

    class Data {
        @JvmField
        @SerializedName("registryConnection")
        var registryConnection: RegistryConnection? = null
    }

    class RegistryConnection {
        @SerializedName("registries")
        var registries: List<Registry> = emptyList()
            private set
    }

    class Registry {
        @SerializedName("id")
        var registryId: Int = 0
            private set

        /** The query's "items { listId }". */
        @SerializedName("items")
        var list: ItemList = ItemList()
            private set
    }
}
