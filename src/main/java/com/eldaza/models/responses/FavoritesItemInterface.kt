/*
 * Describes one favorited item as it arrives in an edge node: its ids, the list it belongs to, the
 * chosen option ids, the product, the favorited store and display fields.
 */
package com.eldaza.models.responses

import com.eldaza.models.responses.graphql.JalreMex
import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Open, so subclasses can extend the item with more fields.
 */
open class FavoritesItemInterface : BrowseSimpleResponse, Serializable {
    @SerializedName("description")
    private var description: String? = null

    @SerializedName("id")
    private var id: String? = null

    /**
     * This Image comes from the graphql package, not the Image class in this package.
     */
    @SerializedName("image")
    private var image: com.eldaza.models.responses.graphql.Image? = null

    @SerializedName("manufacturer")
    private var manufacturer: FavoritesListBrandManufacturer? = null

    @SerializedName("photo")
    private var photo: JalreMex.JalreMexPhoto? = null

    @SerializedName("title")
    private var title: String? = null

    @SerializedName("type")
    private var type: Int = 0

    /**
     * Stays -1 when the key is absent.
     */
    @SerializedName("itemId")
    val itemId: Long = -1

    @SerializedName("objectKey")
    val objectKey: String = ""

    @SerializedName("list")
    val list: ItemList = ItemList()

    @SerializedName("optionIds")
    val optionIds: List<Long> = ArrayList<Long>()

    @SerializedName("product")
    val product: WFProduct = WFProduct()

    /**
     * Read from the JSON key favoritedStore into the field store.
     */
    @SerializedName("favoritedStore")
    private val store: StoreDetails = StoreDetails()

    @SerializedName("name")
    private val name: String = ""
}
