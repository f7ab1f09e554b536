/*
 * Gson request body that pairs an item ID with an optional order-item ID, which Gson's default
 * settings leave out when it is null.
 */
package registry.cyrotro.shipping.request

import com.google.gson.annotations.SerializedName

class ControlledShippingItemRequest(
    @SerializedName("item_id")
    private val itemId: Long,
	@SerializedName("registry_controlled_shipping_gc_op_id")
    private val orderItemId: Long?
)
