/*
 * Models one saved favorites entry as Gson reads it. It holds item and list ids, a type, image
 * URLs in several sizes, store data, option ids, a SKU, product details, comments and owner data.
 * Many keys accept both a snake_case and a camelCase spelling. Only itemId is public, and every
 * other field is private.
 */
package com.eldaza.models.responses

import app.catalog.models.BrowseSimpleResponse
import app.catalog.models.FavoritesList
import com.google.gson.annotations.SerializedName
import com.eldaza.models.responses.graphql.JalreMex

open  class WFFavoritesItem : BrowseSimpleResponse {

    /**
     * Read from item_id or id, and stays 0 when neither key is present.
     */
    @SerializedName(value = "item_id" ,alternate = ["id"])
    val itemId: Long = 0
    @SerializedName(value = "type" , alternate = ["item_type"])
    private val type: Int = 0
    /**
     * Starts at 0 rather than null, so JSON without list_id or listId leaves it at 0.
     */
    @SerializedName(value = "list_id" ,alternate = ["listId"])
    private val listId: Long? = 0

    @SerializedName("itemList")
    private val itemList: FavoritesList? = null

    @SerializedName("image_url")
    private val imageUrl: String? = null

    @SerializedName(value = "image_url_large" , alternate = ["imageUrlLarge"] )
    private val imageUrlLarge: String? = null

    @SerializedName(value = "image_url_small" , alternate = ["imageUrlSmall"] )
    private val imageUrlSmall: String? = null

    /**
     * Initialised from listId when the object is constructed, while listId still holds 0, so it
     * starts at 0. Gson fills fields after construction, so only a favorited_store or
     * favoritedStore key in the JSON changes it.
     */
    @SerializedName(value = "favorited_store" , alternate = ["favoritedStore"])
    private val favoritedStore: Long? = listId

    @SerializedName(value = "favorited_store_name" , alternate = ["favoritedStoreName"] )
    private val favoritedStoreName: String? = null

    @SerializedName(value = "option_id_array" , alternate = ["optionIdArray"])
    private val optionIdArray: List<Long>? = null

    @SerializedName("sku")
    private val sku: String? = null

    @SerializedName("external_url")
    private val externalUrl: String? = null

    @SerializedName("image_resource_id")
    private val imageResourceId: Long? = null

    @SerializedName("comments")
    private val comments: List<String>? = null

    @SerializedName("name")
    private val name: String? = null

    @SerializedName("price")
    private val price: Double? = null

    @SerializedName("is_customized_product")
    private val isCustomizedProduct: Boolean? = null

    @SerializedName("is_customized_product_image_available")
    private val isCustomizedProductImageAvailable: Boolean? = null

    @SerializedName("date_created")
    private val dateCreated: Long? = null

    @SerializedName("owner_customer_id")
    private val ownerCustomerId: Long? = null

    @SerializedName(value = "object_key" ,alternate = ["objectKey"] )
    private val objectKey: String? = null

    /**
     * brand and kit_children are typed Any, so Gson stores whatever appears under those keys as
     * its generic maps, lists, strings, numbers or booleans.
     */
    @SerializedName("brand")
    private val brand: Any? = null

    @SerializedName("kit_children")
    private val kitChildren: Any? = null

    @SerializedName("photo")
    private val photo: JalreMex.JalreMexPhoto? = null
    @SerializedName("product")
    private val product: WFProduct? = null
}
