/*
 * Mutable Gson request body describing an item to add to a favorites list. Callers create it with
 * the no-argument constructor and then use setters for the list, object key, option IDs and
 * quantity. Type, list name and list description have no setters, so they keep their defaults. The
 * companion object holds the numeric item-type codes used by type here and by FavoritesUpdateItem.
 */
package app.checkout.request

import com.google.gson.annotations.SerializedName

/*
The Item to be Favorited
 */
class FavoritesItemRequest {
  /**
   * Starts as the product code, and nothing in this class changes it.
   */
  @SerializedName("type")
  private var type: Int = WF_FAVORITES_ITEM_PRODUCT

  @SerializedName("list_id")
  private var listId: Long? = null

  @SerializedName("object_key")
  private var objectKey: String? = null

  @SerializedName("option_id_array")
  private var optionIdArray: List<Long>? = null

  /**
   * Sent as 0 unless setQuantity is called first.
   */
  @SerializedName("quantity")
  private var quantity: Int = 0

  @SerializedName("list_name")
  private var listName: String? = null

  @SerializedName("list_description")
  private var listDescription: String? = null

  fun setListId(listId: Long?) {
    this.listId = listId
  }

  fun setObjectKey(objectKey: String?) {
    this.objectKey = objectKey
  }

  fun setOptionIdArray(optionIdArray: List<Long>?) {
    this.optionIdArray = optionIdArray
  }

  fun setQuantity(quantity: Int) {
    this.quantity = quantity
  }

  /**
   * The codes are not consecutive: there are no constants for 4, 5, 8, 9 or 12.
   */
  companion object {
    const val WF_FAVORITES_ITEM_NONE = 0
    const val WF_FAVORITES_ITEM_PRODUCT = 1
    const val WF_FAVORITES_ITEM_PRODUCT_SKU = 2
    const val WF_FAVORITES_ITEM_PHOTO = 3
    const val WF_FAVORITES_ITEM_ARTICLE = 6
    const val WF_FAVORITES_ITEM_REGISTRY_PRODUCT = 7
    const val WF_FAVORITES_ITEM_KIT = 10
    const val WF_FAVORITES_ITEM_UPLOADED = 11
    const val WF_FAVORITES_ITEM_BRAND = 13
    const val WF_FAVORITES_ITEM_SAGA_ARTICLE = 14
    const val WF_FAVORITES_ITEM_CLIPPED_PRODUCT = 15
  }
}
