package com.eldaza.registry.network.response

import com.eldaza.models.responses.graphql.Image
import com.google.gson.annotations.SerializedName

/**
 * One registry of a registryConnection response. Gson fills it; fields the query did not ask for
 * keep their defaults.
 */
class Registry {

    @SerializedName("name")
    var name: String = ""
        private set

    @SerializedName("itemCount")
    var itemCount: Int = 0
        private set

    /**
     * The query asks for couplePhoto { id }.
     */
    @SerializedName("couplePhoto")
    var coupleImage: Image? = null
        private set

    /**
     * The registry's item list: its list id and, when the query asks for it, the items.
     */
    @SerializedName("items")
    var itemList: ItemList? = null
        private set
}
