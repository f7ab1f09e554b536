/*
 * Gson request body for updating a registry item in a favorites list, built entirely from required
 * constructor values. Besides the annotated fields, it sets four more fields at construction: the
 * registry-product type code and copies of the customer ID and of the requested and fulfilled
 * counts.
 */
package app.checkout.request

import com.google.gson.annotations.SerializedName

internal data class FavoritesUpdateItem(
  @SerializedName("item_id")
  private val itemId: Long,
  @SerializedName("list_id")
  private val listId: Long,
  @SerializedName("is_group_gift_enabled")
  private val isGroupGiftEnabled: Boolean,
  @SerializedName("favorited")
  private val favorited: Boolean,
  @SerializedName("numberRequested")
  private val numberRequested: Int,
  @SerializedName("numberFulfilled")
  private val numberFulfilled: Int,
  @SerializedName("registry_id")
  private val registryId: Int,
  @SerializedName("option_id_array")
  private val optionIdArray: List<Long>?,
  @SerializedName("customerId")
  private val customerId: String
) {
  private val itemType: Int = FavoritesItemRequest.WF_FAVORITES_ITEM_REGISTRY_PRODUCT
  private val ownerCustomerId: String = customerId
  /**
   * Copies numberRequested so the same count is sent under a second key; for example, 3 requested
   * puts 3 under both keys.
   */
  private val quantityRequested: Int = numberRequested
  private val quantityFulfilled: Int = numberFulfilled
}
