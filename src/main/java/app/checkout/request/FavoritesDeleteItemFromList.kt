/*
 * Gson request body naming favorites items to remove, either by a single item_id or by an item_ids
 * list, with an optional registry ID.
 */
package app.checkout.request

import com.google.gson.annotations.SerializedName

data class FavoritesDeleteItemFromList(
  @SerializedName("item_id")
  private var itemId: Long? = null,

  @SerializedName("item_ids")
  private var itemIds: List<Long?>? = null,

  @SerializedName("registry_id")
  private var registryId: Long? = null
) {
  /**
   * Only itemId and registryId have setters, so itemIds can be set only through the constructor.
   */
  fun setItemId(itemId: Long?) {
    this.itemId = itemId
  }

  fun setRegistryId(registryId: Long?) {
    this.registryId = registryId
  }
}
