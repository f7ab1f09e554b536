package wishlist.options

import com.google.gson.annotations.SerializedName

/**
 * Gson model that links an item and a list by id to optional option ids.
 */
class ItemOptions {
    @SerializedName("itemID")
    private var itemID = 0L

    @SerializedName("listID")
    private var listId = 0L

    @SerializedName("optionIDs")
    var optionIds: List<Long>? = null
}
