/*
 * Gson model of a page of registry items: edges, three separate counts and a list of
 * RegistryCyroTroItem. The counts default to 0 and the lists to null when absent. Nothing here
 * ties totalCount to the size of either list.
 */
package d.a.registry.items.model

import com.google.gson.annotations.SerializedName
import com.eldaza.registry.network.response.FavoritesItemEdges

class RegistryItemsConnection {

    @SerializedName("edges")
    var edges: List<FavoritesItemEdges>? = null
        private set

    @SerializedName("totalAllItemsCount")
    var totalAllItemsCount: Int = 0
        private set

    @SerializedName("totalActionItemsCount")
    var totalActionItemsCount: Int = 0
        private set

    @SerializedName("totalCount")
    var totalCount: Int = 0
        private set

    @SerializedName("cyroTroItems")
    var cyroTroItems: List<RegistryCyroTroItem>? = null
        private set
}
