package listservice.model

import com.google.gson.annotations.SerializedName

/**
 * Customer Lists Response object reads the customer list response.
 *
 * @param listId  - The id of the customer favoritesList.
 * @param listName - The name of the customer favoritesList.
 * @param listUrl - The url of the customer favoritesList.
 * @param itemCount - The count of the number of items in the customer favoritesList.
 * @param imageId - The array of item image id.
 * @param isPublic - Whether the customer favoritesList is public.
 */
data class CustomerListsResponse(
    @SerializedName("id")
    var listId: Long = 0,

    @SerializedName("name")
    var listName: String = "",

    @SerializedName("url")
    var listUrl: String? = null,

    @SerializedName("urlBase")
    val baseUrl: String? = null,

    @SerializedName("itemCount")
    var itemCount: Int = 0,

    @SerializedName("previewImages")
    var imageId: List<Long> = listOf(),

    @SerializedName("isPublic")
    var isPublic: Boolean? = null,

    @SerializedName("items")
    var favoriteListItems: FavoriteListItems? = null
) {
    /**
     * Declared outside the constructor, so the data-class equals, hashCode, copy and toString
     * ignore it; Gson still maps it by field name.
     */
    var sku: String? = null

    /**
     * Same as sku: outside data-class equality and copy.
     */
    var customerId: String? = null
}
