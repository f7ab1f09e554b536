package com.eldaza.registry.network.response

import com.google.gson.annotations.SerializedName
import d.a.registry.items.model.RegistryItem

/**
 * The list behind a registry (the "items" of a registry in the GraphQL response): its id and a
 * connection over the registry items.
 */
class ItemList {

    /**
     * Stays 0 when the response has no listId.
     */
    @SerializedName("listId")
    var listId: Long = 0
        private set

    @SerializedName("itemConnection")
    var items: ItemConnection? = null
        private set

    class ItemConnection {
        @SerializedName("totalCount")
        var totalCount: Int = 0
            private set

        @SerializedName("edges")
        var edges: List<ItemEdge>? = null
            private set
    }

    class ItemEdge {
        @SerializedName("node")
        var node: RegistryItem? = null
            private set
    }
}
